/*
 * Binds the card fragment's own views to its fields after the base binder has bound the inherited
 * ones. Each view is looked up by id in the source, cast to its field's widget type and stored on
 * the target. The four interval buttons, the two orientation buttons and the two heart views also
 * get a debouncing click listener, and all eight listeners forward to the target's single onClick.
 * unbind calls the base unbind and then sets every field bound here back to null.
 */
package com.zlw.superbroker.fe.view.comm.kline.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.view.comm.kline.BaseKLineFragment$$ViewBinder;

public class KLineCardFragment$$ViewBinder<T extends KLineCardFragment> extends BaseKLineFragment$$ViewBinder<T> {

	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

		// The base binder runs first so the inherited fields are bound before this class binds its
		// own; unbind follows the same order.
		super.bind(finder, target, source);
		// findRequiredView fails with an error that includes the description string when the id is
		// missing from the layout, and castView fails when the found view is not the field's type,
		// so a layout change shows up at bind time.
		target.layoutMain = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
			R.id.layout_fragment_card_kline, "field 'layoutMain'"), R.id.layout_fragment_card_kline,
			"field 'layoutMain'");
		target.layoutKView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_k_view,
			"field 'layoutKView'"), R.id.layout_k_view, "field 'layoutKView'");
		// One lookup serves both the field and the listener, which is why the description names
		// the field and onClick together.
		View view = (View) finder.findRequiredView(source, R.id.btn_1_min, "field 'btn_1_min' and method 'onClick'");
		target.btn_1_min = (Button) finder.castView(view, R.id.btn_1_min, "field 'btn_1_min'");
		// The debouncing listener drops rapid repeat clicks and passes the view itself to onClick,
		// which tells the buttons apart with a switch on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.btn_5_min, "field 'btn_5_min' and method 'onClick'");
		target.btn_5_min = (Button) finder.castView(view, R.id.btn_5_min, "field 'btn_5_min'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.btn_60_min, "field 'btn_60_min' and method 'onClick'");
		target.btn_60_min = (Button) finder.castView(view, R.id.btn_60_min, "field 'btn_60_min'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onClick'");
		target.btnDay = (Button) finder.castView(view, R.id.btn_day, "field 'btnDay'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.imb_portrait, "field 'imbPortrait' and method 'onClick'");
		target.imbPortrait = (ImageButton) finder.castView(view, R.id.imb_portrait, "field 'imbPortrait'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.imb_landscape, "field 'imbLandscape' and method 'onClick'");
		target.imbLandscape = (ImageButton) finder.castView(view, R.id.imb_landscape, "field 'imbLandscape'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
		// The sell/buy bar and its two text views get no listener; they are only looked up and
		// stored.
		target.layoutBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
			R.id.layout_sell_buy, "field 'layoutBottom'"), R.id.layout_sell_buy, "field 'layoutBottom'");
		target.tvSell = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_sell_out,
			"field 'tvSell'"), R.id.text_sell_out, "field 'tvSell'");
		target.tvBuy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_buy_in,
			"field 'tvBuy'"), R.id.text_buy_in, "field 'tvBuy'");
		view = (View) finder.findRequiredView(source, R.id.heart_layout, "field 'heartLayout' and method 'onClick'");
		target.heartLayout = (LinearLayout) finder.castView(view, R.id.heart_layout, "field 'heartLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.heart_image, "field 'heartImageView' and method 'onClick'");
		target.heartImageView = (ImageView) finder.castView(view, R.id.heart_image, "field 'heartImageView'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {

				target.onClick(v);
			}
		});
	}

	@Override public void unbind(T target) {

		// Nulling the fields lets the fragment's own null checks on layoutMain and layoutBottom
		// skip view work once the views are gone.
		super.unbind(target);
		target.layoutMain = null;
		target.layoutKView = null;
		target.btn_1_min = null;
		target.btn_5_min = null;
		target.btn_60_min = null;
		target.btnDay = null;
		target.imbPortrait = null;
		target.imbLandscape = null;
		target.layoutBottom = null;
		target.tvSell = null;
		target.tvBuy = null;
		target.heartLayout = null;
		target.heartImageView = null;
	}
}
