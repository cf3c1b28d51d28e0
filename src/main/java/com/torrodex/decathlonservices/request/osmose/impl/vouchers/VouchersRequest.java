/*
 * Creates voucher codes through the service for an environment and returns an Observable of the
 * raw creation response. The constructors all funnel into the last one, filling in a null reason
 * and forceNetwork false where these are omitted, and some build the tiers number from three
 * integers. Each subscription sends every stored field, with the enum types sent by name. It then
 * emits the response, completes and reports the elapsed time under "createVouchersCode".
 */
package com.torrodex.decathlonservices.request.osmose.impl.vouchers;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.SettingModeType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.VouchersDiscountType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.VouchersType;
import com.torrodex.decathlonservices.data.osmose.pojo.vouchers.CreateVouchersResponse;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class VouchersRequest extends AbsRequest<ServiceResponse<CreateVouchersResponse>> {

    /**
     * Params
     */
    protected long mEnvironmentId;
    /**
     * Holds the mode string from SettingModeType.getMode(), not the enum itself.
     */
    protected String mAppType;
    protected String mProfile;
    /**
     * Either passed in directly or composed as typeTiers-subTiers-numTiers.
     */
    protected String mTiersNumber;
    protected String mNumTerminal;
    protected VouchersType mVoucherType;
    protected VouchersDiscountType mDiscountType;
    protected float mValue;
    /**
     * Null unless a reason-taking constructor supplies one, and sent to the service as it is.
     */
    protected String mReason;

    @Override
    public Observable<ServiceResponse<CreateVouchersResponse>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<CreateVouchersResponse>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<CreateVouchersResponse>> subscriber) {
                Date start = new Date();

                // Enums are converted with name(), so the constant's declared Java name is what
                // the service receives. A null voucher or discount type therefore throws here at
                // subscribe time rather than at construction.
                subscriber.onNext(mService.createVouchersCode(mEnvironmentId, mAppType, mProfile, mTiersNumber, mNumTerminal, mVoucherType.name(), mDiscountType.name(), mValue, mReason, getCacheControlHeaderValue(1200)));
                subscriber.onCompleted();

                VouchersRequest.this.notifyListener("createVouchersCode", (new Date().getTime() - start.getTime()));
            }
        });
    }

    /**
     * Integer-tiers variant without reason or forceNetwork: reason becomes null, and the chained
     * constructor sets forceNetwork to false.
     */
    public VouchersRequest(long environmentId, SettingModeType appType, String profile, int typeTiers, int subTiers, int numTiers, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value) {
        this(environmentId, appType, profile, typeTiers, subTiers, numTiers, numTerminal, voucherType, discountType, value, null);
    }

    public VouchersRequest(long environmentId, SettingModeType appType, String profile, int typeTiers, int subTiers, int numTiers, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value, boolean forceNetwork) {
        this(environmentId, appType, profile, typeTiers, subTiers, numTiers, numTerminal, voucherType, discountType, value, null, forceNetwork);
    }

    public VouchersRequest(long environmentId, SettingModeType appType, String profile, int typeTiers, int subTiers, int numTiers, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value, String reason) {
        this(environmentId, appType, profile, typeTiers, subTiers, numTiers, numTerminal, voucherType, discountType, value, reason, false);

    }

    /**
     * Example: typeTiers 7, subTiers 1 and numTiers 42 give the tiers string "7-1-42"; string
     * concatenation adds no padding, so 7 stays "7".
     */
    public VouchersRequest(long environmentId, SettingModeType appType, String profile, int typeTiers, int subTiers, int numTiers, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value, String reason, boolean forceNetwork) {
        this(environmentId, appType, profile, typeTiers + "-" + subTiers + "-" + numTiers, numTerminal, voucherType, discountType, value, reason, forceNetwork);
    }

    /**
     * String-tiers variant: tiersNumber is sent exactly as given, with a null reason and
     * forceNetwork false.
     */
    public VouchersRequest(long environmentId, SettingModeType appType, String profile, String tiersNumber, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value) {
        this(environmentId, appType, profile, tiersNumber, numTerminal, voucherType, discountType, value, null);
    }

    public VouchersRequest(long environmentId, SettingModeType appType, String profile, String tiersNumber, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value, boolean forceNetwork) {
        this(environmentId, appType, profile, tiersNumber, numTerminal, voucherType, discountType, value, null, forceNetwork);
    }

    public VouchersRequest(long environmentId, SettingModeType appType, String profile, String tiersNumber, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value, String reason) {
        this(environmentId, appType, profile, tiersNumber, numTerminal, voucherType, discountType, value, reason, false);
    }

    /**
     * Every other constructor ends here. appType.getMode() is read immediately, so a null appType
     * throws NullPointerException during construction.
     */
    public VouchersRequest(long environmentId, SettingModeType appType, String profile, String tiersNumber, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value, String reason, boolean forceNetwork) {
        super(forceNetwork);

        mEnvironmentId = environmentId;
        mAppType = appType.getMode();
        mProfile = profile;
        mTiersNumber = tiersNumber;
        mNumTerminal = numTerminal;
        mVoucherType = voucherType;
        mDiscountType = discountType;
        mValue = value;
        mReason = reason;
    }
}
