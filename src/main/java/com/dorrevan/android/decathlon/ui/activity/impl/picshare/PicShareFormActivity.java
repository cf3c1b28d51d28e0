/*
 * Shows a photo-sharing form whose text inputs are built from a form description fetched from the
 * server, checks them on the device and posts them together with the photo. setupData loads the
 * logged-in user's name, email and age, starts the form request and reads the photo from private
 * storage. When the form arrives, createForm inflates one input per field, prefills user data and
 * attaches the shared TextWatcher and the focus checks. Each edit, checkbox click or server reply
 * re-runs isConform to enable or disable the confirm button. Confirming collects every input into
 * map, fetches a token, submits map with it and sends the server's per-field messages back onto
 * the inputs through serviceResult.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.picShare.picShareForm.Form;
import com.dorrevan.android.decathlon.data.pojo.picShare.picShareForm.FormData;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.network.request.TokenRequest;
import com.dorrevan.android.decathlon.network.request.picshare.PicShareFormRequest;
import com.dorrevan.android.decathlon.network.request.picshare.PicShareSubmitFormRequest;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.utils.DateUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PicShareFormActivity extends AbsToolbarActivity {

    /**
     * Field names that use fixed widgets or are filled in code instead of getting a generated
     * input. Index order matters, since validateFormvalue and serviceResult refer to them as
     * fixedFieldNames[0] to fixedFieldNames[3].
     */
    private String[] fixedFieldNames = new String[]{"description", "siteReference", "productReference", "file"};
    /**
     * Request body built by validateFormvalue, keyed by input tag or fixed field name. Because it
     * is a field, keys from an earlier confirm are still present on the next one.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Photo decoded in setupData. It is null when the file could not be read, and in that case the
     * "file" entry is never added to map.
     */
    private Bitmap pic;

    @Bind(R.id.picshare_form_image) ImageView mPicshareFormImage;
    @Bind(R.id.picshare_form_edittext_layout) LinearLayout editLayout;

    @Bind(R.id.picshare_form_scroll) ScrollView mScrollView;
    @Bind(R.id.picshare_form_description) EditText mDesc;
    @Bind(R.id.picshare_form_counter) TextView mCounter;
    @Bind(R.id.picshare_form_confirm_button) Button mFormConfirmButton;
    @Bind(R.id.picshare_form_checkbox) CheckBox mCheckForm;
    @Bind(R.id.picshare_form_condition) TextView mConditions;
    @Bind(R.id.picshare_form_empty_desc) TextView mEmptyDesc;

    /**
     * Names of fields whose options are not required. isConform skips these when it checks for
     * empty or erroneous inputs.
     */
    private List<String> mNotRequiredList = new ArrayList<>();

    /**
     * Product number from the launch extra, sent as productReference; it is 0 when the extra is
     * absent.
     */
    private int mProduct;
    /**
     * Accepts a local part of letters, digits and ._%+-, then an at sign, then at least two
     * dot-separated labels whose last one is letters only. A domain with no dot therefore fails.
     */
    private String emailPattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";

    private int mMaxSizeUpload;

    /**
     * Records whether the counter is currently red, so the color changes only when the
     * 140-character limit is crossed and not on every keystroke.
     */
    private boolean changedToRed;
    private FormData mFormData;
    /**
     * Flattened field definitions from the last createForm call, with group names already
     * prefixed.
     */
    List<Form> mForms;
    /**
     * A single watcher instance is shared by the description and every dynamic input, so any edit
     * re-evaluates the confirm button.
     */
    private TextWatcher mTextEditorWatcher;

    /**
     * User identity used to prefill inputs. Each value stays null if the lookup throws before
     * reaching it.
     */
    private String mNom, mPrenom, mEmail, mAge;


    /**
     * The model number is passed as an int extra under the same key that setupData reads back.
     */
    public static void launchActivity(Context context, int model) {
        Intent intent = new Intent(context, PicShareFormActivity.class);
        intent.putExtra("bundle_argument_picshare_model", model);
        context.startActivity(intent);
    }


    @Override
     protected int getLayoutResId() {
        return R.layout.activity_picshare_form;
    }

    @Override
    protected void setupData() {
        super.setupData();

        // Informations about the authenticated user, if the user is logged
        try {
            // getIdentiteUser is queried again for each value. Any exception, for example when no
            // user is logged in, ends the block and leaves the remaining fields null, which
            // createForm treats as nothing to prefill.
            mNom = MyDktInfoDataQuery.getIdentiteUser(mRealm).getNom();
            mPrenom = MyDktInfoDataQuery.getIdentiteUser(mRealm).getPrenom();
            mEmail = MyDktInfoDataQuery.getEmailUser(mRealm);
            mAge = String.valueOf(DateUtils.getAge(MyDktInfoDataQuery.getIdentiteUser(mRealm).getDateNaissance()));
        } catch (Exception ex) {LogUtils.e(PicShareFormActivity.class.getName(), ex.getMessage());}

        // The request is asynchronous and its result arrives later on the main thread, while
        // mProduct and pic below are set before this method returns.
        getPicShareForm();

        mProduct = getIntent().getIntExtra("bundle_argument_picshare_model", 0);

        //Retrieves the image
        try {
            // An IOException, including a missing file, is only logged and leaves pic null. The
            // image view then shows nothing and no file entry is sent.
            FileInputStream fis = openFileInput("myImage");
            pic = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (IOException e) {
            LogUtils.e(PicShareFormActivity.class.getName(), e.getMessage());
        }
    }

    private void getPicShareForm() {
        // The URL is the PicShare base URL followed by the form path, both taken from the stored
        // configuration.
        mSubscriptions.add(new PicShareFormRequest(false, ConfigQuery.findUrlPicShare(mRealm) + ConfigQuery.findUrlPicshareForm(mRealm)).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FormData>() {
                    @Override
                    public void call(FormData formData) {
                        mFormData = formData;
                        // Only the top-level children are searched for "file" to read its upload
                        // size limit. If several match, the last one wins; if none matches, the
                        // limit stays 0.
                        List<FormData> listFormData = mFormData.getForm().getChildren();
                        for (int i = 0; i < listFormData.size(); i++) {
                            if (listFormData.get(i).getForm().getName().equals("file")) {
                                mMaxSizeUpload = listFormData.get(i).getForm().getMaxSizeUpload();
                            }
                        }
                        createForm(mFormData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed form request is only logged, so no dynamic inputs are ever
                        // added.
                        LogUtils.d(PicShareFormActivity.class.getSimpleName(), throwable.getLocalizedMessage());
                    }
                })

        );
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isComesback) {
        super.setupUI(savedInstanceState, isComesback);

        //Disable button
        mFormConfirmButton.setEnabled(false);

        // Back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Setup toolbar content
        setTitle(R.string.product_picshare_title);


        //EditText Watcher
        mTextEditorWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates only while the description has focus, because the same
                // watcher also fires for the dynamic inputs. For example, typing the 141st
                // character turns the counter red, and deleting back to 140 turns it grey.
                if (mDesc.hasFocus()) {
                    mCounter.setText(String.valueOf(s.length()));

                    if (s.length() > 140 && !changedToRed) {
                        mCounter.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.price_red_left));
                        changedToRed = true;

                    } else if (s.length() <= 140 && changedToRed) {
                        mCounter.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.text_grey_level_one));
                        changedToRed = false;
                    }

                    // The empty-description warning is hidden as soon as the user types, because a
                    // visible warning alone makes isConform return false.
                    mEmptyDesc.setVisibility(View.INVISIBLE);

                }

                // This runs for edits in any input, not only the description.
                mFormConfirmButton.setEnabled(isConform());
            }

            public void afterTextChanged(Editable s) {}
        };

        // Show the image
        mPicshareFormImage.setImageBitmap(pic);

        mDesc.addTextChangedListener(mTextEditorWatcher);
        mDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                EditText ed = (EditText) view;
                // The warning is decided only when focus leaves the description, so it does not
                // appear before the user has touched the field.
                if (!hasFocus) {
                    if (ed.getText().toString().isEmpty()) {
                        mEmptyDesc.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyDesc.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


        // The checkbox state is part of isConform, so the button is re-evaluated on each click.
        mCheckForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFormConfirmButton.setEnabled(isConform());
            }
        });

        mConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the configured terms-of-service URL in the app's web view, passing the
                // terms label along with it.
                Intent intent = WebViewActivity.newIntent(getBaseContext(), getString(R.string.product_picshare_termsofservice_label), ConfigQuery.findUrlTermsOfService(mRealm), false);
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.picshare_form_cancel_button)
    public void cancelForm(){
        finish();
    }

    @OnClick(R.id.picshare_form_confirm_button)
    public void validateFormvalue() {
        // Every child of editLayout was added by createForm as a TextInputLayout tagged with its
        // field name. That is what makes this cast and this key valid.
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            TextInputLayout til = (TextInputLayout) editLayout.getChildAt(i);
            map.put(til.getTag().toString(), til.getEditText().getText().toString());
        }

        // The fixed fields are written after the inputs. siteReference is a constant, and
        // productReference comes from the launch extra.
        map.put(fixedFieldNames[0], mDesc.getText().toString());
        map.put(fixedFieldNames[1], "1100");
        map.put(fixedFieldNames[2], String.valueOf(mProduct));

        //Convert the image in Base64 String
        if (pic != null) {
            // The photo is added to map as a single Base64 string of PNG data.
            map.put(fixedFieldNames[3], bitmapToBase64(pic));
        }

        // Submission takes two requests in order: the login check returns a token, and only then
        // is the form posted with it. A failure in either is only logged, so the user sees no
        // message and the button stays enabled for another try.
        mSubscriptions.add(
            new TokenRequest(
                ConfigQuery.findUrlPicshareLoginCheck(mRealm),
                ConfigQuery.findPicshareLoginCheckUsername(mRealm),
                ConfigQuery.findPicshareLoginCheckPassword(mRealm),
                false)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new Action1<String>() {
                        @Override
                        public void call(final String token) {
                            mSubscriptions.add(
                                new PicShareSubmitFormRequest(
                                    ConfigQuery.findUrlPicShare(mRealm) + ConfigQuery.findUrlPicsharePost(mRealm),
                                    token,
                                    map,
                                    false)
                                    .asObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        new Action1<HashMap<String,String>>() {
                                            @Override
                                            public void call(HashMap<String, String> respMap) {
                                                // The reply maps field names to messages. It is
                                                // handled on the main thread because serviceResult
                                                // changes views.
                                                serviceResult(respMap);
                                            }
                                        },
                                        new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                LogUtils.e("PicShare", throwable.getMessage(), throwable);
                                            }
                                        }
                                    )
                            );
                        }
                    },
                    new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.e("PicShare", throwable.getMessage(), throwable);
                        }
                    }
                )
        );
    }

    /**
     * Flattens the form one level: a group's children get the group name as a prefix, so group
     * "user" with child "email" becomes "useremail". Every field not in fixedFieldNames gets an inflated input;
     * the description only takes its hint.
     */
    private void createForm(FormData form) {
        // Each call starts a new list.
        mForms = new ArrayList<>();
        List<FormData> listFormData = form.getForm().getChildren();

        for (int i = 0; i < listFormData.size(); i++) {
            // A field with children is treated as a group. Only its direct children are added, so
            // deeper nesting is not flattened further.
            if (listFormData.get(i).getForm().getChildren() != null) {
                String parent = listFormData.get(i).getForm().getName();
                for (int j = 0; j < listFormData.get(i).getForm().getChildren().size(); j++) {
                    listFormData.get(i).getForm().getChildren().get(j).getForm().setName(parent + listFormData.get(i).getForm().getChildren().get(j).getForm().getName());
                    mForms.add(listFormData.get(i).getForm().getChildren().get(j).getForm());
                }
            } else {
                mForms.add(listFormData.get(i).getForm());
            }
        }

        // The screen width in pixels is read once and used as the width of each input.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int k = 0; k < mForms.size(); k++) {
            if (Arrays.asList(fixedFieldNames).contains(mForms.get(k).getName())) {
                if (fixedFieldNames[0].equals(mForms.get(k).getName())) {
                    mDesc.setHint(mForms.get(k).getOptions().getLabel());
                }
            } else {
                // The view is inflated without a parent, so the TextInputLayout gets explicit
                // LinearLayout params below before it is added to editLayout.
                View convertView = layoutInflater.inflate(R.layout.custom_input_layout, null);

                final TextInputLayout textInputLayout = (TextInputLayout) convertView.findViewById(R.id.picshare_input_layout);

                textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(metrics.widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT));
                // The tag carries the field name. It serves as the map key on submit, as the match
                // for server errors in serviceResult, and as the lookup into mNotRequiredList in
                // isConform.
                textInputLayout.setTag(mForms.get(k).getName());
                textInputLayout.setHint(mForms.get(k).getOptions().getLabel());


                // Only the "email" and "number" types change the keyboard; any other type keeps
                // the layout's default input type.
                if (mForms.get(k).getType().equals("email")) {
                    textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (mForms.get(k).getType().equals("number")) {
                    textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                }

                // Prefill matches by substring, so prefixed names such as "useremail" still match.
                // A name containing several of these words ends up with the value from the last
                // matching check.
                if (mForms.get(k).getName().contains("firstname") && mPrenom != null) {
                    textInputLayout.getEditText().setText(mPrenom);
                }
                if (mForms.get(k).getName().contains("lastname") && mNom != null) {
                    textInputLayout.getEditText().setText(mNom);
                }
                if (mForms.get(k).getName().contains("email") && mEmail != null) {
                    textInputLayout.getEditText().setText(mEmail);
                }
                if (mForms.get(k).getName().contains("age") && mAge != null) {
                    textInputLayout.getEditText().setText(mAge);
                }

                // Required inputs are checked when they lose focus. Optional ones are recorded so
                // that isConform ignores their state.
                if (mForms.get(k).getOptions().getRequired() == true) {
                    textInputLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (!hasFocus) {
                                checkField(view, textInputLayout);
                            }
                        }
                    });
                } else {
                    mNotRequiredList.add(mForms.get(k).getName());
                }

                // The watcher is added after the prefill, so setting the initial text above does
                // not trigger it.
                textInputLayout.getEditText().addTextChangedListener(mTextEditorWatcher);

                editLayout.addView(textInputLayout);
            }
        }
    }

    private void checkField(View view, TextInputLayout textInputLayout) {
        // setError turns error display on, and isConform reads that through isErrorEnabled;
        // setErrorEnabled(false) clears it.
        if (textInputLayout.getEditText().getText().toString().isEmpty()) {
            textInputLayout.setError(getString(R.string.generic_error_value_not_empty_label));
        } else {
            textInputLayout.setErrorEnabled(false);
        }

        // The email format check runs only when the field has no emptiness error, so an empty
        // email shows just the empty message. The tag is matched by substring, so any name
        // containing "email" is checked.
        if (textInputLayout.getTag().toString().contains("email") && !textInputLayout.isErrorEnabled()) {
            if (!textInputLayout.getEditText().getText().toString().matches(emailPattern)) {
                textInputLayout.setError(getString(R.string.generic_error_please_enter_a_valid_email_address_label));
            } else {
                textInputLayout.setErrorEnabled(false);
            }
        }
    }

    /**
     * Each key in the reply is handled on its own, and the order follows the HashMap, which is not
     * fixed.
     */
    private void serviceResult(HashMap<String, String> respMap) {
        for (Map.Entry<String, String> entry : respMap.entrySet()) {
            // This key opens UserContributionActivity. If an instance already exists in the task,
            // the flags clear the activities above it, which can include this form, and reuse that
            // instance.
            if (entry.getKey().equals("openvoice")) {
                Intent intent = new Intent(this, UserContributionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                continue;
            }
            // A key equal to an input's tag shows its value as that input's error. A required
            // input then keeps failing isConform until checkField clears the error when focus
            // leaves it.
            for (int i = 0; i < editLayout.getChildCount(); i++) {
                TextInputLayout til = (TextInputLayout) editLayout.getChildAt(i);
                if (til.getTag().equals(entry.getKey())) {
                    til.setError(entry.getValue());
                }
            }

            // A description error is shown in the empty-description warning, which blocks
            // isConform until the user types in the description again.
            if (entry.getKey().equals(fixedFieldNames[0])) {
                mEmptyDesc.setText(entry.getValue());
                mEmptyDesc.setVisibility(View.VISIBLE);
            }
        }

        mFormConfirmButton.setEnabled(isConform());
    }

    /**
     * Returns false if any required input is empty or showing an error, if the empty-description
     * warning is visible, if the description is empty or if the checkbox is unchecked. Optional
     * inputs never block it.
     */
    private boolean isConform(){
        boolean isConform = true;

        for (int i = 0; i < editLayout.getChildCount(); i++) {
            TextInputLayout til = (TextInputLayout) editLayout.getChildAt(i);
            EditText ed = til.getEditText();

            if (!mNotRequiredList.contains(til.getTag().toString())) {
                if (til.isErrorEnabled() || ed.getText().toString().isEmpty()) {
                    isConform = false;
                }
            }
        }

        if (mEmptyDesc.getVisibility() == View.VISIBLE) {
            isConform = false;
        }

        if (mDesc.getText().toString().isEmpty()){
            isConform = false;
        }

        if(!mCheckForm.isChecked()) {
            isConform = false;
        }

        return isConform;
    }

    private String bitmapToBase64(Bitmap imgBitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 80 has no effect. NO_WRAP gives a single line
        // with no line breaks.
        imgBitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }
}
