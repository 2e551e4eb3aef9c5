package core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.core.BitmapRequestView;
import app.core.ImagePresenter;

import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Presenter of the repair screen: posts the image and the area to fill to the image-fix service
 * on the IO thread and hands the returned image to the view on the main thread.
 */
public class ImageRepairPresenter extends BaseCommonPresenter<BitmapRequestView> implements ImagePresenter {
    /**
     * System property with the scheme, host and port of the image-fix service; the request keeps
     * the path of the url it is given. Unset, the service on this machine is asked.
     */
    public static final String SERVER_PROPERTY = "imagefix.server";
    public static final String LOCAL_SERVER = "http://127.0.0.1:8765";

    public ImageRepairPresenter(BitmapRequestView view) {
        super(view);
    }

    /**
     * Sends the image at path with the rectangle (x, y, width w, height h, in the image's pixels)
     * that the service fills from its surroundings. The result goes to requestSuccess; a failure
     * leaves the screen as it was and says so.
     */
    @Override
    public void setDisplayParams(String url, String path, int x, int y, int w, int h) {
        Observable.just(1)
                .map(integer -> request(url, path, x, y, w, h))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (view != null) {
                            view.hideLoading();
                            view.requestSuccess(bitmap);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ImageRepairPresenter", String.valueOf(e.getMessage()));
                        if (view != null) {
                            view.hideLoading();
                            ToastUtils.showShort("处理失败,请重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static Bitmap request(String url, String path, int x, int y, int w, int h) throws IOException {
        URL target = new URL(System.getProperty(SERVER_PROPERTY, LOCAL_SERVER) + new URL(url).getPath()
                + "?x=" + x + "&y=" + y + "&width=" + w + "&height=" + h);
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(path); OutputStream out = connection.getOutputStream()) {
                copy(in, out);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                InputStream error = connection.getErrorStream();
                if (error != null) {
                    try (InputStream in = error) {
                        copy(in, message);
                    }
                }
                throw new IOException("image fix: HTTP " + code + " " + message);
            }
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("image fix: the answer is no image");
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
