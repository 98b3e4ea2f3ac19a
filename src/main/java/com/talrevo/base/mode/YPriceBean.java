package com.talrevo.base.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored price value (kept in MMKV as a Parcelable).
 */
public final class YPriceBean implements Parcelable {
    private double price;

    protected YPriceBean(Parcel in) {
        this.price = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YPriceBean> CREATOR = new Creator<YPriceBean>() {
        @Override
        public YPriceBean createFromParcel(Parcel in) {
            return new YPriceBean(in);
        }

        @Override
        public YPriceBean[] newArray(int size) {
            return new YPriceBean[size];
        }
    };
}
