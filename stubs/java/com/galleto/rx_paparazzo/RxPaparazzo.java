/* Stand-in for RxPaparazzo (com.galleto.rx_paparazzo.RxPaparazzo): takes a picture with the camera or picks one from the gallery through their intents, and emits the path of its copy in the app's files. */
package com.galleto.rx_paparazzo;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.galleto.rx_paparazzo.entities.Response;
import com.galleto.rx_paparazzo.entities.size.CustomMaxSize;
import com.galleto.rx_paparazzo.entities.size.OriginalSize;
import com.galleto.rx_paparazzo.entities.size.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.Subscriber;

public final class RxPaparazzo {

    private static Application sApplication;

    private RxPaparazzo() {
    }

    public static void register(Application application) {
        sApplication = application;
    }

    public static <T extends Fragment> SingleSelectionBuilder<T> takeImage(T fragment) {
        return new SingleSelectionBuilder<>(fragment);
    }

    public static final class SingleSelectionBuilder<T extends Fragment> {
        private final T mFragment;
        private Size mSize = new OriginalSize();

        SingleSelectionBuilder(T fragment) {
            mFragment = fragment;
        }

        public SingleSelectionBuilder<T> size(Size size) {
            mSize = size;
            return this;
        }

        public Observable<Response<T, String>> usingCamera() {
            return pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        }

        public Observable<Response<T, String>> usingGallery() {
            return pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE));
        }

        /**
         * A result other than RESULT_OK is emitted with no path.
         */
        private Observable<Response<T, String>> pick(final Intent intent) {
            return Observable.create(new Observable.OnSubscribe<Response<T, String>>() {
                @Override
                public void call(final Subscriber<? super Response<T, String>> subscriber) {
                    PickerFragment picker = new PickerFragment();
                    picker.mIntent = intent;
                    picker.mListener = new PickerFragment.Listener() {
                        @Override
                        public void onResult(Context context, int resultCode, Intent data) {
                            if (subscriber.isUnsubscribed()) return;
                            try {
                                String path = resultCode == Activity.RESULT_OK ? copy(context, data, mSize) : null;
                                subscriber.onNext(new Response<T, String>(mFragment, path, resultCode));
                                subscriber.onCompleted();
                            } catch (IOException e) {
                                subscriber.onError(e);
                            }
                        }
                    };
                    mFragment.getActivity().getSupportFragmentManager().beginTransaction()
                            .add(picker, PickerFragment.class.getName()).commitNowAllowingStateLoss();
                }
            });
        }
    }

    /**
     * The image comes as a content URI (gallery, or a camera that saved it) or as the camera's
     * thumbnail in the "data" extra. It is written as a JPEG under files/RxPaparazzo.
     */
    private static String copy(Context context, Intent data, Size size) throws IOException {
        if (sApplication != null) context = sApplication;
        File dir = new File(context.getFilesDir(), "RxPaparazzo");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, "IMG-" + System.currentTimeMillis() + ".jpg");
        Uri uri = data == null ? null : data.getData();
        Bitmap thumbnail = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        int max = size instanceof CustomMaxSize ? ((CustomMaxSize) size).getMaxImageSize() : 0;
        if (uri != null && max == 0) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("cannot read " + uri);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                in.close();
                out.close();
            }
            return file.getAbsolutePath();
        }
        Bitmap bitmap = uri != null ? decode(context.getContentResolver(), uri, max) : thumbnail;
        if (bitmap == null) throw new IOException("no image in the result");
        if (max > 0 && Math.max(bitmap.getWidth(), bitmap.getHeight()) > max) {
            float scale = (float) max / Math.max(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * Decoded at the largest power-of-two subsampling that keeps the longest side at least max.
     */
    private static Bitmap decode(ContentResolver resolver, Uri uri, int max) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("cannot read " + uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= max) options.inSampleSize *= 2;
        in = resolver.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * Headless fragment that starts the picker and hands its result on, then leaves.
     */
    public static class PickerFragment extends Fragment {
        interface Listener {
            void onResult(Context context, int resultCode, Intent data);
        }

        private static final int REQUEST_CODE = 0x5A;

        private Intent mIntent;
        private Listener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (savedInstanceState == null && mIntent != null) startActivityForResult(mIntent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) return;
            if (mListener != null) mListener.onResult(getActivity(), resultCode, data);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
