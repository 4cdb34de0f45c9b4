/*
 * Static helpers shared by the trading screens: they turn HTTP errors into an ErrorModel, build
 * the business-plate option lists, classify forex risk and map currency codes to flag drawables or
 * CDN image URLs. They also scroll a RecyclerView to a position, copy the cached optional quotes
 * and pick a share phrase. Each method works on its own; the only shared inputs are the static
 * caches (AuthManager, QuoteCache, CommCache) and AppConfig, so nothing has to be called in a set
 * order.
 */
package com.zlw.superbroker.fe.base.comm;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.AidResult;
import com.zlw.superbroker.fe.data.base.model.ErrorModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.model.BusinessPlateModel;
import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.data.setting.model.OffsetBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.adapter.rxjava.HttpException;

public class Comm {

	/**
	 * 用来将HttpException转化为ErrorModel
	 *
	 * @param httpException
	 */
	public static ErrorModel getErrorModel(Context context,HttpException httpException) {
		// Both failure paths give the same result: status 0 with the localized connected_error
		// text. That happens when the error body is empty, cannot be read (IOException) or is not
		// valid ErrorModel JSON.
		try {
			String errorResponse = httpException.response().errorBody().string();
			if (errorResponse.length() == 0) {
				ErrorModel errorModel = new ErrorModel();
				errorModel.setStatus(0);
				errorModel.setError(context.getString(R.string.connected_error));
				return errorModel;
			} else {
				return new Gson().fromJson(errorResponse, ErrorModel.class);
			}
		} catch (IOException | JsonSyntaxException e) {
			e.printStackTrace();
			ErrorModel errorModel = new ErrorModel();
			errorModel.setStatus(0);
			errorModel.setError(context.getString(R.string.connected_error));
			return errorModel;
		}
	}

	/**
	 * 总岗
	 */
	public static List<BusinessPlateModel> getBusinessPlate1(Context context, String businessPlate) {
		List<BusinessPlateModel> businessPlateModelList = new ArrayList<>();
		// Base weights are 10 for all, 9 for futures and 8 for forex. The plate passed in is
		// raised to 100 below, so whichever entry has the highest weight gets checked.
		BusinessPlateModel businessPlateModel1 = new BusinessPlateModel(0, context.getString(R.string.all), "all", 0, 10);
		businessPlateModelList.add(businessPlateModel1);
		BusinessPlateModel businessPlateModel2 = new BusinessPlateModel(0, context.getString(R.string.international_futures), "ff", 0, 9);
		businessPlateModelList.add(businessPlateModel2);
		BusinessPlateModel businessPlateModel3 = new BusinessPlateModel(0, context.getString(R.string.foreign_exchange), "", 0, 8);
		businessPlateModelList.add(businessPlateModel3);

		// An unmatched plate string leaves the base weights alone, so "all" (weight 10) wins by
		// default. For example "fe" gives weights 10, 9 and 100, and index 2 is checked.
		switch (businessPlate) {
			case "all":
				businessPlateModel1.setWeight(100);
				break;
			case "ff":
				businessPlateModel2.setWeight(100);
				break;
			case "fe":
				businessPlateModel3.setWeight(100);
				break;
		}
		int index = 0;
		int max = 0;
		// The strict > keeps the first entry when weights tie. Index 0 stays selected if no weight
		// is above 0.
		for (int i = 0; i < businessPlateModelList.size(); i++) {
			BusinessPlateModel businessPlateModel = businessPlateModelList.get(i);
			if (businessPlateModel.getWeight() > max) {
				max = businessPlateModel.getWeight();
				index = i;
			}
		}
		businessPlateModelList.get(index).setCheck(true);
		return businessPlateModelList;
	}

	/**
	 * 总岗-交易列表交易选项
	 */
	public static List<BusinessPlateModel> getBusinessPlate2(Context context, String businessPlate) {
		// Same scheme as getBusinessPlate1 but without the "all" entry, so an unmatched plate
		// falls back to futures (weight 9).
		List<BusinessPlateModel> businessPlateModelList = new ArrayList<>();
		BusinessPlateModel businessPlateModel2 = new BusinessPlateModel(0, context.getString(R.string.international_futures), "ff", 0, 9);
		businessPlateModelList.add(businessPlateModel2);
		BusinessPlateModel businessPlateModel3 = new BusinessPlateModel(0, context.getString(R.string.foreign_exchange), "", 0, 8);
		businessPlateModelList.add(businessPlateModel3);

		switch (businessPlate) {
			case "ff":
				businessPlateModel2.setWeight(100);
				break;
			case "fe":
				businessPlateModel3.setWeight(100);
				break;
		}
		int index = 0;
		int max = 0;
		for (int i = 0; i < businessPlateModelList.size(); i++) {
			BusinessPlateModel businessPlateModel = businessPlateModelList.get(i);
			if (businessPlateModel.getWeight() > max) {
				max = businessPlateModel.getWeight();
				index = i;
			}
		}
		businessPlateModelList.get(index).setCheck(true);
		return businessPlateModelList;
	}

	/**
	 * 交易
	 */
	public static List<BusinessPlateModel> getTradeBussinessPlate(Context context) {
		List<BusinessPlateModel> businessPlateModelList = new ArrayList<>();
		// Builds one entry per account in the auth aid list. Pid 1000 gets weight 8, 1002 gets 7
		// and 1001 gets 6; any other pid is skipped.
		if (AuthManager.hasAidList()) {
			for (AidResult aidResult : AuthManager.getAidList()) {
				if (aidResult.getPid() == 1000) {
					BusinessPlateModel businessPlateModel = new BusinessPlateModel(aidResult.getAid(), context.getString(R.string.foreign_exchange_vip), "", 1000, 8);
					businessPlateModelList.add(businessPlateModel);
				} else if (aidResult.getPid() == 1002) {
					BusinessPlateModel businessPlateModel = new BusinessPlateModel(aidResult.getAid(), context.getString(R.string.foreign_exchange_normal), "", 1002, 7);
					businessPlateModelList.add(businessPlateModel);
				} else if (aidResult.getPid() == 1001) {
					BusinessPlateModel businessPlateModel = new BusinessPlateModel(aidResult.getAid(), context.getString(R.string.foreign_exchange_mini), "", 1001, 6);
					businessPlateModelList.add(businessPlateModel);
				}
			}
		}
		int index = 0;
		int max = 0;
		for (int i = 0; i < businessPlateModelList.size(); i++) {
			BusinessPlateModel businessPlateModel = businessPlateModelList.get(i);
			if (businessPlateModel.getWeight() > max) {
				max = businessPlateModel.getWeight();
				index = i;
			}
		}
		// Guards the empty case: with no aid list or no matching pid, the empty list is returned
		// and nothing is checked.
		if (businessPlateModelList.size() > 0) {
			businessPlateModelList.get(index).setCheck(true);
		}
		return businessPlateModelList;
	}

	public static int[] getFlagResDouble(String flagString) {
		int[] res = new int[2];
		// The code must contain a "/", or split[1] throws. For example "EUR/USD" yields the
		// European Union and USA flag resources.
		String[] split = flagString.split("/");
		res[0] = getFlagRes(split[0]);
		res[1] = getFlagRes(split[1]);
		return res;
	}

	public static String[] getFlagCodeDouble(String flagString) {
		String[] split = flagString.split("/");
		return split;
	}

	/**
	 * 外汇风险颜色
	 */
	public static int foreignRiskColor(double radio, OffsetBean offsetBean) {
		int color = 0;
		// Bands by ratio: below warnv gives 0, between warnv and limitv gives 1, between limitv
		// and forcev gives 2, anything else gives 3. foreignRiskString turns these codes into
		// text.
		if (radio < offsetBean.getWarnv()) {
			color = 0;
		} else if (radio > offsetBean.getWarnv() && radio < offsetBean.getLimitv()) {
			color = 1;
		} else if (radio > offsetBean.getLimitv() && radio < offsetBean.getForcev()) {
			color = 2;
		} else {
			color = 3;
		}
		return color;
	}

	/**
	 * 外汇风险文字
	 */
	public static String foreignRiskString(Context context, int color) {
		// Codes outside 0–3 keep this default "safe" text.
		String string = context.getString(R.string.risk_save);
		switch (color) {
			case 0:
				string = context.getString(R.string.risk_save);
				break;
			case 1:
				string = context.getString(R.string.risk_warning);
				break;
			case 2:
				string = context.getString(R.string.risk_limit);
				break;
			case 3:
				string = context.getString(R.string.risk_close);
				break;
		}
		return string;
	}

	public static String getFlagUrl(String name) {
		// For example "JPY" becomes cdnUrl + "/all/image/flag/1080/JPY.png".
		String url = AppConfig.ServerHosts.cdnUrl + "/all/image/flag/1080/" + name + ".png";
		return url;
	}

	public static String[] getFlagUrl(String[] names) {
		String[] urls = new String[names.length];
		for (int i = 0; i < names.length; i++) {
			String url = getFlagUrl(names[i]);
			urls[i] = url;
		}
		return urls;
	}

	public static int getFlagRes(String str) {
		// An unrecognized code keeps the USA flag as its fallback.
		int res = R.drawable.flag_usa;
		switch (str) {
			case "USD":
				res = R.drawable.flag_usa;
				break;
			case "EUR":
				res = R.drawable.flag_european_union;
				break;
			case "GBP":
				res = R.drawable.flag_england;
				break;
			case "JPY":
				res = R.drawable.flag_japan;
				break;
			case "CHF":
				res = R.drawable.flag_switzerland;
				break;
			case "HKD":
				res = R.drawable.flag_hk;
				break;
			case "AUD":
				res = R.drawable.flag_australia;
				break;
			case "CAD":
				res = R.drawable.flag_canada;
				break;
			case "NZD":
				res = R.drawable.flag_new_zealand;
				break;
			case "SGD":
				res = R.drawable.flag_singapore;
				break;
			case "XAU":
				res = R.drawable.flag_gold;
				break;
			case "XAG":
				res = R.drawable.flag_sliver;
				break;
			case "CHN":
				res = R.drawable.flag_china;
				break;
		}
		return res;
	}

	/**
	 * RecyclerView 移动到当前位置，
	 *
	 * @param mRecyclerView
	 * @param n             要跳转的位置
	 */
	public static void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {
		// Positions outside the adapter range are ignored. The casts below require a
		// LinearLayoutManager.
		if (n<0||n>=mRecyclerView.getAdapter().getItemCount()){
			return;
		}
		// 第一个可见位置
		int firstItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
		// 最后一个可见位置
		int lastItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
		Log.d("smoothMoveToPosition", "firstItem:" + firstItem + ",lastItem:" + lastItem + "position:" + n);
		if (n <= firstItem) {// 如果跳转位置n在第一个可见位置之前，则使用smoothScrollToPosition可以平滑移动到顶部。
			mRecyclerView.smoothScrollToPosition(n);
		} else if (n <= lastItem && n >= firstItem) {// 如果n在显示之间，则获取n的的相对顶部的偏移量。
			Log.d("smoothMoveToPosition", "n <= lastItem");
			// 跳转位置已经显示了，所以可以用scrollBy滚动相对位置，scrollBy(dx,dy)的参数就是与现在的偏差。
			// 获取RecyclerView里面的子控件
			View childAt = mRecyclerView.getChildAt(n - firstItem);
			// 获取RecyclerView里面这个子控件的顶部到RecyclerView的顶部的距离。
			int top = childAt.getTop();

			// Scrolling by the child's top offset brings item n to the top edge of the list.
			mRecyclerView.smoothScrollBy(0, top);
			//"0"表示横向移动，"top"表示竖向移动到具体位置
		} else {// 如果跳转位置n在最后一个可见位置之后，则使用smoothScrollToPosition可以平滑移动到底部。
			mRecyclerView.smoothScrollToPosition(n);
		}
	}

	/**
	 * 过滤品种数据
	 */
	public static List<OptionalModel> filterList() {
		List<OptionalModel> list = new ArrayList<>();
		// Copies the cached optionals into a new list, so callers can reorder or remove entries
		// without changing the cache list itself.
		for (OptionalModel optionalModel : QuoteCache.OptionalCache.getOptionals()) {
			list.add(optionalModel);
		}
		return list;
	}

	public static String getShareWord(Context context, boolean shareRise) {
		String[] contents = CommCache.ShareWordCache.getShareWordContents(shareRise);
		// Server-supplied phrases from CommCache win; the bundled rise or fall string arrays are
		// used only when the cache has none.
		if (contents == null || contents.length == 0) {
			if (shareRise) {
				contents = context.getResources().getStringArray(R.array.share_texts_rise);
			} else {
				contents = context.getResources().getStringArray(R.array.share_texts_fall);
			}
		}
		// A fresh Random picks one phrase uniformly at random.
		String word = contents[new Random().nextInt(contents.length)];
		return word;
	}

}
