/*
 * Wraps a single Product so it can be passed as a Parcelable; writeToParcel stores it with
 * writeParcelable and the Parcel constructor restores it with Product's class loader.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import android.os.Parcel;
import android.os.Parcelable;

public class PageProduct  implements Parcelable {


    private Product data;
    /**
     *
     * @return
     * The data
     */
    public Product getData() {
        return data;
    }

    /**
     *
     * @param productItem
     * The data
     */
    public void setData(Product productItem) {
        this.data = productItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected PageProduct(Parcel in) {
        // Reading with Product's loader lets its class be resolved when the parcel is unpacked; a
        // null data written by writeParcelable comes back as null.
        this.data = in.readParcelable(Product.class.getClassLoader());
    }

    public static final Creator<PageProduct> CREATOR = new Creator<PageProduct>() {
        @Override
        public PageProduct createFromParcel(Parcel source) {
            return new PageProduct(source);
        }

        @Override
        public PageProduct[] newArray(int size) {
            return new PageProduct[size];
        }
    };
}
