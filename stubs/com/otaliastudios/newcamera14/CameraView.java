/*
 * Stand-in for com.otaliastudios.cameraview.CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name). The device is a stand-in:
 * the view makes its own frames (a gradient scene whose colours tell the back camera from the front
 * one). takePicture delivers the full frame as a JPEG (brightened when the flash fires);
 * takePictureSnapshot delivers the view-sized frame with the filter and the overlays marked
 * drawOnPictureSnapshot. takeVideoSnapshot records such frames (overlays marked drawOnVideoSnapshot)
 * every 100 ms until stopVideo, and writes them as a Motion-JPEG MP4 file.
 */
package com.otaliastudios.newcamera14;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.newcamera14.controls.Audio;
import com.otaliastudios.newcamera14.controls.Engine;
import com.otaliastudios.newcamera14.controls.Facing;
import com.otaliastudios.newcamera14.controls.Flash;
import com.otaliastudios.newcamera14.controls.Mode;
import com.otaliastudios.newcamera14.controls.Preview;
import com.otaliastudios.newcamera14.filter.Filter;
import com.otaliastudios.newcamera14.filter.Filters;
import com.otaliastudios.newcamera14.gesture.Gesture;
import com.otaliastudios.newcamera14.gesture.GestureAction;
import com.otaliastudios.newcamera14.overlay.OverlayLayout;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Draws its preview, pictures and videos from a gradient scene painted in software on each call,
 * not from a camera device. Facing, flash, zoom, exposure and filter are plain fields that
 * makeFrame and filtered read on every draw or capture. Pictures are compressed to JPEG and reach
 * listeners through a main-looper post. A video snapshot reposts a runnable on the main looper
 * every 100 ms, each run adding one JPEG frame, until stopVideo writes them all as one Motion-JPEG
 * MP4 track, where the library encodes H.264 through MediaCodec and MediaMuxer.
 */
public class CameraView extends FrameLayout {
    /** Size of the stand-in sensor's full frame (4:3). */
    private static final int SENSOR_WIDTH = 1280;
    private static final int SENSOR_HEIGHT = 960;
    private static final int VIDEO_FRAME_MS = 100;

    private final List<CameraListener> listeners = new ArrayList<>();
    private final Map<Gesture, GestureAction> gestures = new EnumMap<>(Gesture.class);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private Mode mode = Mode.PICTURE;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private Filter filter = Filters.NONE.newInstance();
    private boolean opened;
    private float zoom = 0f;
    private float exposure = 0f;
    private int frameCount;
    private File videoFile;
    private final List<byte[]> videoFrames = new ArrayList<>();
    private int videoWidth, videoHeight;
    private final Runnable videoTick = new Runnable() {
        @Override
        public void run() {
            if (videoFile == null) return;
            recordFrame();
            main.postDelayed(this, VIDEO_FRAME_MS);
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Only three gesture pairs take effect: LONG_TAP with TAKE_PICTURE, SCROLL_VERTICAL with
        // EXPOSURE_CORRECTION, and PINCH with ZOOM. Any other pair, such as TAP with AUTO_FOCUS,
        // is stored by mapGesture but does nothing here, unlike the library, which acts on it.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gestures.get(Gesture.LONG_TAP) == GestureAction.TAKE_PICTURE) takePicture();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (gestures.get(Gesture.SCROLL_VERTICAL) != GestureAction.EXPOSURE_CORRECTION) return false;
                exposure = Math.max(-2f, Math.min(2f, exposure + dy / Math.max(1, getHeight()) * 4f));
                invalidate();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (gestures.get(Gesture.PINCH) != GestureAction.ZOOM) return false;
                zoom = Math.max(0f, Math.min(1f, zoom + (detector.getScaleFactor() - 1f)));
                invalidate();
                return true;
            }
        });
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) open();
            else if (event == Lifecycle.Event.ON_PAUSE) close();
            else if (event == Lifecycle.Event.ON_DESTROY) destroy();
        });
    }

    /** Opens the camera; without the CAMERA permission it stays closed. */
    public void open() {
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        opened = true;
        invalidate();
    }

    public void close() {
        if (videoFile != null) stopVideo();
        if (!opened) return;
        opened = false;
        invalidate();
        for (CameraListener l : new ArrayList<>(listeners)) l.onCameraClosed();
    }

    public void destroy() {
        close();
        listeners.clear();
    }

    public boolean isOpened() {
        return opened;
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void mapGesture(Gesture gesture, GestureAction action) {
        gestures.put(gesture, action);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        invalidate();
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        invalidate();
    }

    /**
     * In this stub, setEngine and the six setters after it have empty bodies and ignore their
     * argument. The library uses them to choose the camera engine, the preview surface, audio
     * recording, the preview frame rate, shutter sounds and the frame-processing threads.
     */
    public void setEngine(Engine engine) {
    }

    public void setPreview(Preview preview) {
    }

    public void setAudio(Audio audio) {
    }

    public void setPreviewFrameRate(float frameRate) {
    }

    public void setPlaySounds(boolean playSounds) {
    }

    public void setFrameProcessingExecutors(int executors) {
    }

    public void setFrameProcessingPoolSize(int poolSize) {
    }

    /** A picture from the full sensor frame; the flash (ON, or AUTO in this dim scene) brightens it. */
    public void takePicture() {
        if (!opened) return;
        Bitmap frame = makeFrame(SENSOR_WIDTH, SENSOR_HEIGHT);
        // AUTO always brightens the picture, just as ON does, because no light level is measured.
        // With AUTO, the library lets the camera decide on each shot whether to fire the flash.
        if (flash != Flash.OFF) {
            frame = transform(frame, new ColorMatrix(new float[]{1.3f, 0, 0, 0, 30, 0, 1.3f, 0, 0, 30, 0, 0, 1.3f, 0, 30, 0, 0, 0, 1, 0}));
        }
        deliverPicture(frame);
    }

    /** A picture of what the preview shows: filter applied and picture-snapshot overlays drawn. */
    public void takePictureSnapshot() {
        if (!opened) return;
        deliverPicture(snapshot(true));
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /** Starts recording the preview (filter and video-snapshot overlays) into file. */
    public void takeVideoSnapshot(File file) {
        if (mode != Mode.VIDEO) {
            throw new IllegalStateException("Can't record video while in PICTURE mode");
        }
        if (!opened || videoFile != null) return;
        videoFile = file;
        videoFrames.clear();
        videoTick.run();
    }

    public void stopVideo() {
        if (videoFile == null) return;
        main.removeCallbacks(videoTick);
        File file = videoFile;
        videoFile = null;
        recordFrame();
        try {
            writeMjpegMp4(file, videoFrames, videoWidth, videoHeight, VIDEO_FRAME_MS);
            VideoResult result = new VideoResult(file);
            main.post(() -> {
                for (CameraListener l : new ArrayList<>(listeners)) l.onVideoTaken(result);
            });
        } catch (IOException e) {
            CameraException error = new CameraException(e);
            main.post(() -> {
                for (CameraListener l : new ArrayList<>(listeners)) l.onCameraError(error);
            });
        }
        videoFrames.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!opened || getWidth() == 0 || getHeight() == 0) {
            canvas.drawColor(Color.BLACK);
            return;
        }
        canvas.drawBitmap(filtered(makeFrame(getWidth(), getHeight())), 0, 0, null);
    }

    /** A child declared in a layout with any of the overlay flags is an overlay. */
    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        OverlayLayout.LayoutParams params = new OverlayLayout.LayoutParams(getContext(), attrs);
        return params.isOverlay() ? params : super.generateLayoutParams(attrs);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child.getLayoutParams() instanceof OverlayLayout.LayoutParams
                && !((OverlayLayout.LayoutParams) child.getLayoutParams()).drawOnPreview) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    private void recordFrame() {
        Bitmap frame = snapshot(false);
        videoWidth = frame.getWidth();
        videoHeight = frame.getHeight();
        videoFrames.add(jpeg(frame, 80));
    }

    /** The view-sized filtered frame with the overlays marked for pictures or for videos. */
    private Bitmap snapshot(boolean picture) {
        int w = getWidth() > 0 ? getWidth() : SENSOR_HEIGHT;
        int h = getHeight() > 0 ? getHeight() : SENSOR_WIDTH;
        if (!picture) {
            // video frames at most 640 px on the long side, even sizes
            float scale = Math.min(1f, 640f / Math.max(w, h));
            w = Math.max(2, Math.round(w * scale) & ~1);
            h = Math.max(2, Math.round(h * scale) & ~1);
        }
        Bitmap frame = filtered(makeFrame(w, h));
        Canvas canvas = new Canvas(frame);
        if (getWidth() > 0 && getHeight() > 0) {
            canvas.scale((float) w / getWidth(), (float) h / getHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof OverlayLayout.LayoutParams)) continue;
            OverlayLayout.LayoutParams lp = (OverlayLayout.LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != VISIBLE || !(picture ? lp.drawOnPictureSnapshot : lp.drawOnVideoSnapshot)) continue;
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }
        return frame;
    }

    /** The stand-in device's frame: a gradient sky over ground with a sun, zoomed about its centre. */
    private Bitmap makeFrame(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float s = 1f + zoom * 2f;
        canvas.scale(s, s, w / 2f, h / 2f);
        boolean back = facing == Facing.BACK;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, h, back ? 0xFF3A6EA5 : 0xFFB05A3C, back ? 0xFF9CC3E6 : 0xFFF2C6A0, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(null);
        paint.setColor(back ? 0xFF4E7D3A : 0xFF7A4E8C);
        canvas.drawRect(0, h * 0.65f, w, h, paint);
        paint.setColor(0xFFFFD54F);
        canvas.drawCircle(w * 0.7f, h * 0.3f, Math.min(w, h) * 0.1f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(12f, h / 30f));
        canvas.drawText((back ? "BACK " : "FRONT ") + (++frameCount), w * 0.05f, h * 0.6f, paint);
        if (exposure != 0f) {
            float e = (float) Math.pow(2, exposure);
            bitmap = transform(bitmap, new ColorMatrix(new float[]{e, 0, 0, 0, 0, 0, e, 0, 0, 0, 0, 0, e, 0, 0, 0, 0, 0, 1, 0}));
        }
        return bitmap;
    }

    private Bitmap filtered(Bitmap frame) {
        return filter == null ? frame : transform(frame, filter.getColorMatrix());
    }

    private static Bitmap transform(Bitmap source, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private void deliverPicture(Bitmap frame) {
        PictureResult result = new PictureResult(jpeg(frame, 90));
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onPictureTaken(result);
        });
    }

    /** Writes the JPEG frames as one Motion-JPEG track ('jpeg' sample entry) of an ISO MP4 file. */
    static void writeMjpegMp4(File file, List<byte[]> frames, int width, int height, int frameMs) throws IOException {
        int n = frames.size();
        int duration = n * frameMs;
        Box ftyp = new Box("ftyp").str("isom").i32(512).str("isom").str("iso2").str("mp41");
        int mdatStart = ftyp.size() + 8;
        Box stsz = new Box("stsz").i32(0).i32(0).i32(n);
        for (byte[] f : frames) stsz.i32(f.length);
        Box stsd = new Box("stsd").i32(0).i32(1).box(new Box("jpeg").zeros(6).i16(1).zeros(16)
                .i16(width).i16(height).i32(0x00480000).i32(0x00480000).i32(0).i16(1).zeros(32).i16(0x18).i16(-1));
        Box stbl = new Box("stbl").box(stsd)
                .box(new Box("stts").i32(0).i32(1).i32(n).i32(frameMs))
                .box(new Box("stsc").i32(0).i32(1).i32(1).i32(n).i32(1))
                .box(stsz)
                .box(new Box("stco").i32(0).i32(1).i32(mdatStart));
        Box minf = new Box("minf").box(new Box("vmhd").i32(1).zeros(8))
                .box(new Box("dinf").box(new Box("dref").i32(0).i32(1).box(new Box("url ").i32(1))))
                .box(stbl);
        Box mdia = new Box("mdia").box(new Box("mdhd").i32(0).i32(0).i32(0).i32(1000).i32(duration).i16(0x55C4).i16(0))
                .box(new Box("hdlr").i32(0).i32(0).str("vide").zeros(12).str("VideoHandler").zeros(1))
                .box(minf);
        Box tkhd = new Box("tkhd").i32(3).i32(0).i32(0).i32(1).i32(0).i32(duration).zeros(8).i16(0).i16(0).i16(0).i16(0)
                .matrix().i32(width << 16).i32(height << 16);
        Box mvhd = new Box("mvhd").i32(0).i32(0).i32(0).i32(1000).i32(duration).i32(0x00010000).i16(0x0100).zeros(10)
                .matrix().zeros(24).i32(2);
        Box moov = new Box("moov").box(mvhd).box(new Box("trak").box(tkhd).box(mdia));
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            ftyp.writeTo(out);
            int payload = 0;
            for (byte[] f : frames) payload += f.length;
            out.writeInt(payload + 8);
            out.writeBytes("mdat");
            for (byte[] f : frames) out.write(f);
            moov.writeTo(out);
        }
    }

    /** One MP4 box: a type and its body. */
    private static final class Box {
        private final String type;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private final DataOutputStream data = new DataOutputStream(body);

        Box(String type) {
            this.type = type;
        }

        Box i32(int v) {
            try { data.writeInt(v); } catch (IOException ignored) { }
            return this;
        }

        Box i16(int v) {
            try { data.writeShort(v); } catch (IOException ignored) { }
            return this;
        }

        Box str(String s) {
            try { data.writeBytes(s); } catch (IOException ignored) { }
            return this;
        }

        Box zeros(int count) {
            try { data.write(new byte[count]); } catch (IOException ignored) { }
            return this;
        }

        Box matrix() {
            return i32(0x00010000).i32(0).i32(0).i32(0).i32(0x00010000).i32(0).i32(0).i32(0).i32(0x40000000);
        }

        Box box(Box child) {
            try { child.writeTo(data); } catch (IOException ignored) { }
            return this;
        }

        int size() {
            return body.size() + 8;
        }

        void writeTo(DataOutputStream out) throws IOException {
            out.writeInt(size());
            out.writeBytes(type);
            body.writeTo(out);
        }
    }
}
