/*
 * Converts feed quote models into view models for market banners and the optional list. Each
 * conversion looks up the product by code in CommCache.ProductCache to fill the display name,
 * using an empty name when the product is unknown. It then derives the net change and the markup
 * from the previous close. Only changeMarketBannerModelList drops items whose name is empty.
 */
package com.zlw.superbroker.fe.data.price.format;

import android.text.TextUtils;

import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceListModel;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;

import java.util.ArrayList;
import java.util.List;

public class ModelExchange {

    public static List<MarketBannerModel> changeMarketBannerModelList(ForeignPriceListModel plate) {
        List<MarketBannerModel> markets = new ArrayList<>();
        MarketBannerModel temp;
        List<ForeignPriceModel> list = plate.getData();
        for (ForeignPriceModel priceModel : list) {
            temp = changeMarketBannerModel(priceModel);
            // Any item with an empty name is left out, including unknown products.
            if (!TextUtils.isEmpty(temp.getCn()))
                markets.add(temp);
        }
        return markets;
    }

    /**
     * Net change and new price both come from the buy price. Example: buy 1.1050 against a close
     * of 1.1000 gives a net change of about 0.0050 and a markup of about 0.0045, a fraction and
     * not a percentage.
     */
    public static MarketBannerModel changeMarketBannerModel(ForeignPriceModel foreignPriceModel) {
        MarketBannerModel data = new MarketBannerModel();
        data.setBc("fe");
        FEProductModel product = CommCache.ProductCache.getProduct(foreignPriceModel.getCode());
        if (product == null) {
            data.setCn("");
        } else {
            data.setCn(product.getCn());
        }
        double netChg = foreignPriceModel.getBuyPrice() - foreignPriceModel.getyClose();
        data.setNetChg(netChg);
        data.setCode(foreignPriceModel.getCode());
        data.setNewPrice(foreignPriceModel.getBuyPrice());
        data.setySettle(foreignPriceModel.getyClose());
        data.setBuyPrice(foreignPriceModel.getBuyPrice());
        data.setSellPrice(foreignPriceModel.getSellPrice());
        // Only an exact zero close is guarded; a negative close still divides.
        if (foreignPriceModel.getyClose() == 0) {
            data.setMarkup(0);
        } else {
            data.setMarkup(netChg / foreignPriceModel.getyClose());
        }
        return data;
    }


    /**
     * Updates the given model in place and returns the same object. Markup and new price use the
     * sell price, and a close of zero or less gives a markup of 0.
     */
    public static OptionalModel changeOptionalModel(OptionalModel optionalModel) {
        FEProductModel product = CommCache.ProductCache.getProduct(optionalModel.getCode());
        String cn = "";
        if (product != null) {
            cn = product.getCn();
        }

        double markup;
        if (optionalModel.getyClose() <= 0) {
            markup = 0.0;
        } else {
            markup = (optionalModel.getSellPrice() - optionalModel.getyClose()) / optionalModel.getyClose();
        }
        optionalModel.setMarkup(markup);

        optionalModel.setNewPrice(optionalModel.getSellPrice());

        optionalModel.setCn(cn);
        return optionalModel;
    }

    public static List<MarketBannerModel> changeOptionalModelsTMarketBanners(List<OptionalModel> optionalModels) {
        // A null input gives null, not an empty list.
        if (optionalModels == null) return null;

        List<MarketBannerModel> marketBannerModels = new ArrayList<>();
        for (OptionalModel optionalModel : optionalModels) {
            MarketBannerModel marketBannerModel = changeOptionalModeToMarketBanner(optionalModel);
            marketBannerModels.add(marketBannerModel);
        }
        return marketBannerModels;
    }

    /**
     * The banner's net change and markup use the buy price, but its new price is the sell price.
     * It also writes a sell-based markup back onto the input model. Example: buy 1.2, sell 1.3 and
     * close 1.0 give a banner markup of about 0.2 and a model markup of about 0.3.
     */
    public static MarketBannerModel changeOptionalModeToMarketBanner(OptionalModel foreignPriceModel) {
        MarketBannerModel data = new MarketBannerModel();
        data.setBc("fe");
        FEProductModel product = CommCache.ProductCache.getProduct(foreignPriceModel.getCode());
        if (product == null) {
            data.setCn("");
        } else {
            data.setCn(product.getCn());
        }
        double netChg = foreignPriceModel.getBuyPrice() - foreignPriceModel.getyClose();
        data.setNetChg(netChg);
        data.setCode(foreignPriceModel.getCode());
        data.setNewPrice(foreignPriceModel.getSellPrice());
        data.setySettle(foreignPriceModel.getyClose());
        data.setBuyPrice(foreignPriceModel.getBuyPrice());
        data.setSellPrice(foreignPriceModel.getSellPrice());
        if (foreignPriceModel.getyClose() == 0) {
            data.setMarkup(0);
        } else {
            data.setMarkup(netChg / foreignPriceModel.getyClose());
        }

        double markup;
        // This markup goes onto the input model, not the banner, using the same rule as
        // changeOptionalModel.
        if (foreignPriceModel.getyClose() <= 0) {
            markup = 0.0;
        } else {
            markup = (foreignPriceModel.getSellPrice() - foreignPriceModel.getyClose()) / foreignPriceModel.getyClose();
        }
        foreignPriceModel.setMarkup(markup);

        return data;
    }
}
