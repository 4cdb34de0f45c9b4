/*
 * Turns pay-service bank replies into view data. mapAuthBankInfos copies each AuthBankInfo into a
 * BankCardInfo, masking the mobile number and deriving two CDN image URLs from the bank code.
 * getBankNames pulls out plain bank names. A null input to either method gives an empty list, not
 * null.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import android.util.Log;

import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.pay.model.authbank.AuthBank;
import com.zlw.superbroker.fe.data.pay.model.authbankinfo.AuthBankInfo;
import com.zlw.superbroker.fe.data.pay.model.authbankinfo.AuthBanksInfo;

import java.util.ArrayList;
import java.util.List;

public class BankCardDataMapper {
    public BankCardDataMapper() {

    }

    /**
     * The loop walks getBanks() directly, so callers check it for null first, as
     * BankCardInfoPresenter does.
     */
    public List<BankCardInfo> mapAuthBankInfos(AuthBanksInfo authBanksInfo) {
        List<BankCardInfo> bankCardList = new ArrayList<>();
        if(authBanksInfo != null) {
            for(AuthBankInfo authBankInfo : authBanksInfo.getBanks()) {
                BankCardInfo bankCardInfo = new BankCardInfo();
                bankCardInfo.fast = authBankInfo.getFast();
                bankCardInfo.province = authBankInfo.getProvince();
                bankCardInfo.bankCardType = authBankInfo.getBankcardtype();
                bankCardInfo.city = authBankInfo.getCity();
                // Only the masked form from NumberFormatUtils.maskMobile is kept on BankCardInfo.
                bankCardInfo.mobile = NumberFormatUtils.maskMobile(authBankInfo.getMobile());
                bankCardInfo.bankCard = authBankInfo.getBankcard();
                bankCardInfo.bankName = authBankInfo.getBankname();
                bankCardInfo.state = authBankInfo.getState();
                bankCardInfo.bankCode = authBankInfo.getBankcode();
                bankCardInfo.branchName = authBankInfo.getBranchname();
                bankCardInfo.time = authBankInfo.getTime();
                bankCardInfo.bankImageUrl = getBankImageUrl(authBankInfo.getBankcode());
                // The alternate image adds "_1" to the code. For code "ABC" the two URLs end in
                // ".../1080/ABC.png" and ".../1080/ABC_1.png".
                bankCardInfo.bankImageUrlAlt = getBankImageUrl(authBankInfo.getBankcode()+"_1");
                bankCardList.add(bankCardInfo);
            }
        }

        return bankCardList;
    }

    /**
     * Joins cdnUrl, the fixed path and id by plain string concatenation, so a null id becomes
     * "null.png". Each URL is also logged at debug level.
     */
    public String getBankImageUrl(String id) {
        String urlStr = AppConfig.ServerHosts.cdnUrl + "/all/image/bank/1080/"+id+".png";
        Log.d("superbroker", "bank imgae : " + urlStr);
        return urlStr;

    }

    /**
     * Order follows the input list, and a null list yields an empty one.
     */
    public List<String> getBankNames(List<AuthBank> list) {
        List<String> nameList = new ArrayList<>();
        if(list != null) {
            for(AuthBank info : list) {
                nameList.add(info.getBankname());
            }
        }
        return nameList;

    }
}
