/* Stand-in for RxPaparazzo (com.galleto.rx_paparazzo.entities.size.CustomMaxSize): the picked image's longest side is brought down to at most this many pixels. */
package com.galleto.rx_paparazzo.entities.size;

public class CustomMaxSize extends Size {

    private final int mMaxImageSize;

    public CustomMaxSize(int maxImageSize) {
        mMaxImageSize = maxImageSize;
    }

    public int getMaxImageSize() {
        return mMaxImageSize;
    }
}
