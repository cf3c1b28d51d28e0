/*
 * Displays a voucher as a barcode image as wide as the window, with its code shown as spaced text,
 * at full screen brightness while open. newIntent stores the barcode and code as extras, and
 * setupData reads them into mBarCode and mCodeId. setupUI then uses them to draw the text and
 * image and wires the close icon to onBackPressed. The window brightness is saved before it is
 * raised and written back in onBackPressed.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.utils.BarCodeUtils;

public class VoucherBarCodeActivity extends AbsActivity {

    public static String BAR_CODE_ARGS = "barCode";
    public static String CODE_ADMIN_ARGS = "numeroAdministratif";

    @Bind(R.id.wallet_voucher_barcode)
    ImageView imgBarCode;
    @Bind(R.id.wallet_voucher_barcode_close)
    ImageView imgClose;
    @Bind(R.id.wallet_voucher_barcode_code)
    TextView txtBarCode;

    private String mBarCode;
    private String mCodeId;
    private float mCurrentBrightness;

    public static Intent newIntent(Context context, String barCode, String codeId) {
        Intent intent = new Intent(context, VoucherBarCodeActivity.class);
        intent.putExtra(BAR_CODE_ARGS, barCode);
        intent.putExtra(CODE_ADMIN_ARGS, codeId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vouchers_bar_code;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isRecreated) {
        super.setupUI(savedInstanceState, isRecreated);

        setMaxBrightness();

        // A space is inserted before every full group of four characters, and a shorter tail stays
        // attached. For example, "12345678901" becomes " 1234 5678901". A missing extra leaves
        // mCodeId null, and this line then throws.
        txtBarCode.setText(getString(R.string.mydecathlon_voucher_code) + mCodeId.replaceAll("(.{4})", " $1"));

        imgBarCode.setImageBitmap(BarCodeUtils.getLongBarcodeImage(mBarCode,getWindowWidth(this),getResources().getDimensionPixelSize(R.dimen.more_wallet_voucher_barcode_height)));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    protected int getWindowWidth(final Activity context) {
        Point size = new Point();
        context.getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        // If the display reports width 0, the barcode falls back to the fixed dimension so it is
        // never drawn zero pixels wide.
        if (width == 0) {
            width = getResources().getDimensionPixelSize(R.dimen.more_wallet_voucher_barcode_size);
        }

        return width;
    }

    protected void setMaxBrightness() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window's previous value is saved here so onBackPressed can restore it. A negative
        // value means no override, so the system brightness setting applies again after the
        // restore.
        this.mCurrentBrightness = layoutParams.screenBrightness;
        layoutParams.screenBrightness = 1F;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void setupData() {
        super.setupData();

        mBarCode = getIntent().getStringExtra(BAR_CODE_ARGS);
        mCodeId = getIntent().getStringExtra(CODE_ADMIN_ARGS);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = this.mCurrentBrightness;
        getWindow().setAttributes(layoutParams);
    }
}
