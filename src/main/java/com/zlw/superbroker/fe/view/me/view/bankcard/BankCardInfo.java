/*
 * Holds one bound bank card's display fields, all strings, and moves between screens as a
 * Parcelable. The Parcel constructor reads the thirteen strings in exactly the order writeToParcel
 * writes them, so a field added to one must take the same place in the other. Getters return
 * several fields under other names: fast as getShortcutFlag, mobile as getBankMobile, bankImageUrl
 * as the icon URL and bankImageUrlAlt as the background URL. Because the fields are public,
 * callers can also read them directly, including bankCardType, state, bankCode and time, which
 * have no getters.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bound bank card as the screens show it (filled by BankCardDataMapper); fast "0" = quick-pay card.
 */
public class BankCardInfo implements Parcelable {

    /**
     * A string, so callers compare text such as "0", not a number.
     */
    public String fast;
    public String province;
    public String bankCardType;
    public String city;
    public String mobile;
    public String bankCard;
    public String bankName;
    public String state;
    public String bankCode;
    public String branchName;
    public String time;
    public String bankImageUrl;
    public String bankImageUrlAlt;

    public BankCardInfo() {
    }

    /**
     * Reads strings in writeToParcel's order; swapping two lines would exchange those fields'
     * values after parcelling.
     */
    protected BankCardInfo(Parcel in) {
        fast = in.readString();
        province = in.readString();
        bankCardType = in.readString();
        city = in.readString();
        mobile = in.readString();
        bankCard = in.readString();
        bankName = in.readString();
        state = in.readString();
        bankCode = in.readString();
        branchName = in.readString();
        time = in.readString();
        bankImageUrl = in.readString();
        bankImageUrlAlt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fast);
        dest.writeString(province);
        dest.writeString(bankCardType);
        dest.writeString(city);
        dest.writeString(mobile);
        dest.writeString(bankCard);
        dest.writeString(bankName);
        dest.writeString(state);
        dest.writeString(bankCode);
        dest.writeString(branchName);
        dest.writeString(time);
        dest.writeString(bankImageUrl);
        dest.writeString(bankImageUrlAlt);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the parcelled fields.
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild cards and card arrays from a Parcel.
     */
    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel in) {
            return new BankCardInfo(in);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };

    public String getShortcutFlag() {
        return fast;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getBankMobile() {
        return mobile;
    }

    public String getBankCardNum() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBankIconUrl() {
        return bankImageUrl;
    }

    /**
     * Returns bankImageUrlAlt, the second image URL.
     */
    public String getBankBgUrl() {
        return bankImageUrlAlt;
    }
}
