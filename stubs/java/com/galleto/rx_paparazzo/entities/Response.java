/* Stand-in for RxPaparazzo (com.galleto.rx_paparazzo.entities.Response): the screen that asked, the picked image's path and the picker's result code. */
package com.galleto.rx_paparazzo.entities;

public class Response<T, D> {

    private final T mTargetUI;
    private final D mData;
    private final int mResultCode;

    public Response(T targetUI, D data, int resultCode) {
        mTargetUI = targetUI;
        mData = data;
        mResultCode = resultCode;
    }

    public T targetUI() {
        return mTargetUI;
    }

    public D data() {
        return mData;
    }

    public int resultCode() {
        return mResultCode;
    }
}
