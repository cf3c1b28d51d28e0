/*
 * Walks a photo share through the hub's photos tab, a chooser dialog whose pick item asks for
 * ACTION_GET_CONTENT, the crop screen built from the hub's next intent, and the form built from
 * the crop screen's next intent. An account is stored first through MyDktInfoDataFactory and
 * permissions are granted, so the form can be prefilled from the account. Each await runs the main
 * looper while the StandInServer answers. On the form, the test checks the length counter, the
 * server's length refusal, required-field and email validation, and that a successful post returns
 * to the hub.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductStandIn;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivityTest;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktInfoRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.Period;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a photo of the product (J49): pick it, crop and turn it, fill the served form, submit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicShareFormActivityTest {

    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The fields are built from the form the server sends and tagged with their field names, so
     * each one is found by tag inside the fields layout. An unknown name yields null.
     */
    private static TextInputLayout field(Activity form, String name) {
        LinearLayout fields = (LinearLayout) form.findViewById(R.id.picshare_form_edittext_layout);
        return (TextInputLayout) fields.findViewWithTag(name);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A gallery picture. */
    private static Uri galleryPicture() throws Exception {
        // Under the class's native graphics mode, createBitmap and compress produce real pixels
        // and a real PNG file in the cache dir. Its file URI is what the gallery result carries.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    @Test
    public void aPickedPhotoIsCroppedTurnedAndSharedThroughTheServedForm() throws Exception {
        // Fetches account data with fixed tokens and stores it before the hub opens. The form
        // later prefills first name, last name, email and age from this stored account.
        MyDktInfoDataFactory.copyToRealmOrUpdate(new MyDktInfoRequest("at-jeanne-1", "rt-jeanne-1", 3600L, "FR", 1, true)
                .asObservable().toBlocking().first().data, false);
        // Granted on the application's shadow before the photo button is clicked, so the
        // permission checks on the way to the chooser succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final UserContributionActivity hub = UserContributionActivityTest.openHub(mCaller, R.id.product_detail_picshare_button);

        // The button, the chooser, the gallery's answer
        hub.findViewById(R.id.picshare_gridlayout_fab).performClick();
        // The chooser is shown asynchronously, so the test polls until some dialog exists and
        // takes the latest one as the chooser.
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.item_pick).performClick();
        // The for-result variant keeps the request code with the intent, which receiveResult needs
        // in order to route the picked URI to the hub.
        Intent gallery = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(hub).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(galleryPicture()));

        // A quarter turn, then the crop frame's square (Robolectric's MediaStore hands a 100 x 100 image)
        PicShareCropActivity crop = Robolectric.buildActivity(PicShareCropActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        // Each rotate click turns the button by a quarter turn, so one click reads 90. Only
        // squareness is checked afterwards, because the image the crop screen loads is not the 64
        // x 48 source.
        crop.findViewById(R.id.picshare_crop_rotate).performClick();
        assertEquals(90f, crop.findViewById(R.id.picshare_crop_rotate).getRotation(), 0f);
        crop.findViewById(R.id.picshare_crop).performClick();
        // The crop screen writes its result to the private file myImage, which is decoded here to
        // check the crop.
        Bitmap cropped = BitmapFactory.decodeStream(crop.openFileInput("myImage"));
        assertEquals(cropped.getWidth(), cropped.getHeight());

        // The served form, filled from the account
        final PicShareFormActivity form = Robolectric.buildActivity(PicShareFormActivity.class,
                shadowOf(crop).getNextStartedActivity()).setup().get();
        // The fields arrive with the served form, so the test waits until all four are present:
        // first name, last name, email and age.
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((LinearLayout) form.findViewById(R.id.picshare_form_edittext_layout)).getChildCount() == 4;
            }
        });
        assertEquals("Jeanne", field(form, "userfirstname").getEditText().getText().toString());
        assertEquals("Durand", field(form, "userlastname").getEditText().getText().toString());
        assertEquals("jeanne@mail.example", field(form, "useremail").getEditText().getText().toString());
        // Period.between counts whole years, so the expected age is computed the same way at run
        // time and the assertion holds whatever day the test runs.
        assertEquals(String.valueOf(Period.between(LocalDate.of(1990, 6, 15), LocalDate.now()).getYears()),
                field(form, "userage").getEditText().getText().toString());
        EditText description = (EditText) form.findViewById(R.id.picshare_form_description);
        assertEquals("Say a word about it", description.getHint().toString());

        // The counter turns red past 140; the host refuses the description
        description.requestFocus();
        // new char[141] holds 141 NUL characters, each replaced by 'a'. This is one past the 140
        // at which the counter turns red.
        description.setText(new String(new char[141]).replace('\0', 'a'));
        assertEquals("141", text(form, R.id.picshare_form_counter));
        assertEquals(ContextCompat.getColor(form, R.color.price_red_left), ((TextView) form.findViewById(R.id.picshare_form_counter)).getCurrentTextColor());
        // Confirm waits on the checkbox, not on the length: with the checkbox ticked it is enabled
        // even for 141 characters, so the refusal comes from the server.
        assertFalse(form.findViewById(R.id.picshare_form_confirm_button).isEnabled());
        form.findViewById(R.id.picshare_form_checkbox).performClick();
        assertTrue(form.findViewById(R.id.picshare_form_confirm_button).isEnabled());
        form.findViewById(R.id.picshare_form_confirm_button).performClick();
        // Sending disables the confirm button, and the poll waits for that. The server's refusal
        // message is then expected in the empty-description view.
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !form.findViewById(R.id.picshare_form_confirm_button).isEnabled();
            }
        });
        assertEquals("This value is too long. It should have 140 characters or less.", text(form, R.id.picshare_form_empty_desc));

        // An emptied required field keeps the form from being sent
        description.setText("My run along the coast");
        EditText firstname = field(form, "userfirstname").getEditText();
        firstname.requestFocus();
        firstname.setText("");
        // A field's error appears only when focus leaves it, which is why focus returns to the
        // description after each edit.
        description.requestFocus();
        assertEquals(form.getString(R.string.generic_error_value_not_empty_label), field(form, "userfirstname").getError().toString());
        assertFalse(form.findViewById(R.id.picshare_form_confirm_button).isEnabled());

        // An address whose domain has a hyphen is a valid one
        EditText email = field(form, "useremail").getEditText();
        email.requestFocus();
        email.setText("jeanne@mail-pro.example");
        description.requestFocus();
        assertFalse(field(form, "useremail").isErrorEnabled());

        // Filled again and sent: received, back to the photos
        firstname.requestFocus();
        firstname.setText("Jeanne");
        description.requestFocus();
        description.append(".");
        assertTrue(form.findViewById(R.id.picshare_form_confirm_button).isEnabled());
        form.findViewById(R.id.picshare_form_confirm_button).performClick();
        // A one-element array lets the anonymous Callable keep the intent across polls, since
        // captured locals must be final. A later null from getNextStartedActivity does not erase
        // the kept intent, and intents without a component are ignored.
        final Intent[] back = new Intent[1];
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent started = shadowOf(form).getNextStartedActivity();
                back[0] = started != null && started.getComponent() != null ? started : back[0];
                return back[0] != null;
            }
        });
        assertEquals(UserContributionActivity.class.getName(), back[0].getComponent().getClassName());
        // The request log records host, method and path, so this entry proves the form was posted
        // to the photo host.
        assertTrue(StandInServer.getRequests().contains("photos.example POST /api/post"));
    }
}
