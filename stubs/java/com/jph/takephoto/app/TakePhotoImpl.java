// Stand-in for the TakePhoto library's TakePhotoImpl, written for this project: takes a picture with the
// camera or picks one from the gallery, crops it to the asked aspect ratio and compresses it.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQ_CAPTURE = 1001;
    private static final int REQ_GALLERY = 1002;
    private static final int REQ_CROP = 1003;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto.compressConfig");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putSerializable("takephoto.cropOptions", cropOptions);
        outState.putSerializable("takephoto.compressConfig", compressConfig);
    }

    /** Compression runs right when the picture arrives, so no progress dialog is shown. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onPickFromGallery() {
        pick(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        contextWrap.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, shared(outPutUri))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQ_CAPTURE);
    }

    private void pick(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        contextWrap.startActivityForResult(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQ_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQ_CAPTURE && requestCode != REQ_GALLERY && requestCode != REQ_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            Uri source = requestCode == REQ_GALLERY ? (data == null ? null : data.getData()) : outPutUri;
            if (source == null) {
                throw new IOException("no picture was returned");
            }
            if (requestCode != REQ_CROP && cropOptions != null) {
                crop(source);
            } else if (requestCode == REQ_GALLERY) {
                deliver(copyToCache(source));
            } else {
                deliver(new File(outPutUri.getPath()));
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    /** The system crop screen when one is installed and not asked otherwise; else the centre part here. */
    private void crop(Uri source) throws IOException {
        Activity activity = contextWrap.getActivity();
        Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY())
                .putExtra(MediaStore.EXTRA_OUTPUT, shared(outPutUri))
                .putExtra("return-data", false)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (!cropOptions.isWithOwnCrop() && intent.resolveActivity(activity.getPackageManager()) != null) {
            contextWrap.startActivityForResult(intent, REQ_CROP);
            return;
        }
        // The centre part is cut without any screen, whereas the TakePhoto library opens its own
        // crop screen here so the user picks the area.
        Bitmap bitmap = decode(source, 1);
        float aspect = (float) cropOptions.getAspectX() / cropOptions.getAspectY();
        int width = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * aspect));
        int height = Math.min(bitmap.getHeight(), Math.round(width / aspect));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        File out = new File(outPutUri.getPath());
        write(cropped, out);
        deliver(out);
    }

    /** Other apps get the file through the app's FileProvider (authority: package name + ".fileprovider"). */
    private Uri shared(Uri fileUri) {
        Activity activity = contextWrap.getActivity();
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(fileUri.getPath()));
    }

    private void deliver(File picture) throws IOException {
        // The result carries only the compressed copy's path, or null when compression is off,
        // whereas the library's TImage also holds the original picture's path.
        listener.takeSuccess(TResult.of(new TImage(compressConfig == null ? null : compress(picture))));
    }

    /** Scales the picture so its longest side is at most the configured pixels and stores it as JPEG. */
    private String compress(File picture) throws IOException {
        Uri uri = Uri.fromFile(picture);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getPath(), bounds);
        // Only the pixel limit is applied, and the JPEG quality is fixed at 90 in write, whereas
        // the library's CompressConfig also has a byte-size limit and lowers the quality until the
        // file fits it.
        int max = compressConfig.getMaxPixel();
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= max) {
            sample *= 2;
        }
        Bitmap bitmap = decode(uri, sample);
        float scale = (float) max / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File out = new File(picture.getParentFile(), "compress_" + picture.getName());
        write(bitmap, out);
        return out.getPath();
    }

    private Bitmap decode(Uri uri, int sample) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        InputStream in = contextWrap.getActivity().getContentResolver().openInputStream(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    private File copyToCache(Uri source) throws IOException {
        Activity activity = contextWrap.getActivity();
        File out = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(source);
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
            os.close();
        }
        return out;
    }

    private static void write(Bitmap bitmap, File out) throws IOException {
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            os.close();
        }
    }
}
