// Stand-in for CameraX's androidx.camera:camera-lifecycle (with camera-camera2 behind it): there is no camera device here.
// It is the camera: binding an ImageAnalysis to a started lifecycle hands its analyzer frames decoded from the image
// file named by the JVM system property "camera.frame.image" (no property or no file: no frames), one at a time,
// about five a second, like a back camera held still over that picture. Preview gets no frames.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessCameraProvider {
    public static final String FRAME_IMAGE_PROPERTY = "camera.frame.image";
    private static final long FRAME_INTERVAL_MS = 200;

    private static ProcessCameraProvider sInstance;

    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        if (sInstance == null) sInstance = new ProcessCameraProvider();
        ProcessCameraProvider provider = sInstance;
        // The future is already complete when returned; in CameraX it completes only once camera
        // initialization has finished.
        return done(provider);
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector,
                                  @NonNull UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case with a destroyed lifecycle");
        }
        // The selector is only stored and no camera has to match it, whereas CameraX throws
        // IllegalArgumentException when the selector resolves to no camera.
        FakeCamera camera = new FakeCamera(selector);
        Binding binding = new Binding(owner);
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) binding.analyses.add((ImageAnalysis) useCase);
        }
        synchronized (bindings) {
            bindings.add(binding);
        }
        owner.getLifecycle().addObserver(binding);
        binding.start();
        return camera;
    }

    public void unbindAll() {
        synchronized (bindings) {
            for (Binding b : bindings) b.stop();
            bindings.clear();
        }
    }

    private static <T> ListenableFuture<T> done(T value) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(value);
            return "camera stand-in";
        });
    }

    /** One bind: frames go to its analyses while the owner is at least STARTED. */
    private final class Binding implements DefaultLifecycleObserver {
        final LifecycleOwner owner;
        final List<ImageAnalysis> analyses = new ArrayList<>();
        final AtomicBoolean running = new AtomicBoolean();
        Thread thread;

        Binding(LifecycleOwner owner) {
            this.owner = owner;
        }

        void start() {
            running.set(true);
            thread = new Thread(this::loop, "camera-stand-in");
            thread.setDaemon(true);
            thread.start();
        }

        void stop() {
            running.set(false);
            if (thread != null) thread.interrupt();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            stop();
            synchronized (bindings) {
                bindings.remove(this);
            }
        }

        private void loop() {
            Bitmap picture = null;
            AtomicBoolean inFlight = new AtomicBoolean();
            while (running.get()) {
                try {
                    Thread.sleep(FRAME_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
                if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) continue;
                if (picture == null) {
                    String path = System.getProperty(FRAME_IMAGE_PROPERTY);
                    if (path == null || !new File(path).isFile()) continue;
                    picture = BitmapFactory.decodeFile(path);
                    if (picture == null) continue;
                }
                // KEEP_ONLY_LATEST: a frame is dropped while the analyzer still holds the last one.
                if (!inFlight.compareAndSet(false, true)) continue;
                boolean delivered = false;
                // Frames go only to the first analysis with an analyzer set, and the dropping
                // applies whatever backpressure strategy the ImageAnalysis was built with, while
                // CameraX also offers blocking the producer.
                for (ImageAnalysis analysis : analyses) {
                    ImageAnalysis.Analyzer analyzer = field(analysis, "mSubscribedAnalyzer");
                    Executor executor = field(analysis, "mSubscribedAnalyzerExecutor");
                    if (analyzer == null || executor == null) continue;
                    FrameProxy frame = new FrameProxy(picture, System.nanoTime(), () -> inFlight.set(false));
                    executor.execute(() -> analyzer.analyze(frame));
                    delivered = true;
                    break;
                }
                if (!delivered) inFlight.set(false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** An RGBA_8888 frame holding a copy of the picture. */
    private static final class FrameProxy implements ImageProxy {
        private final Bitmap bitmap;
        private final ByteBuffer pixels;
        private final long timestamp;
        private final Runnable onClose;
        private final AtomicBoolean closed = new AtomicBoolean();
        private Rect cropRect;

        FrameProxy(Bitmap picture, long timestamp, Runnable onClose) {
            this.bitmap = picture.copy(Bitmap.Config.ARGB_8888, false);
            this.pixels = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(pixels);
            pixels.rewind();
            this.timestamp = timestamp;
            this.onClose = onClose;
            this.cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) onClose.run();
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect == null ? new Rect(0, 0, getWidth(), getHeight()) : rect;
        }

        @Override
        public int getFormat() {
            // Always RGBA_8888 with one plane, even when the ImageAnalysis keeps the default
            // YUV_420_888, which CameraX delivers as three planes.
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return bitmap.getWidth() * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @NonNull
                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @NonNull
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getRotationDegrees() {
                    // Always 0, while CameraX reports the rotation needed to bring the frame
                    // upright.
                    return 0;
                }

                @NonNull
                @Override
                public Matrix getSensorToBufferTransformMatrix() {
                    return new Matrix();
                }

                @Override
                public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
                }
            };
        }

        @Override
        public Image getImage() {
            return null;
        }

        @NonNull
        @Override
        public Bitmap toBitmap() {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }

    /** Zoom and torch are kept as state; nothing else can be set on this camera. */
    private static final class FakeCamera implements Camera, CameraControl, CameraInfo {
        private final CameraSelector selector;
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(zoomState(1f));

        FakeCamera(CameraSelector selector) {
            this.selector = selector;
        }

        private static ZoomState zoomState(float ratio) {
            return new ZoomState() {
                @Override
                public float getZoomRatio() {
                    return ratio;
                }

                @Override
                public float getMaxZoomRatio() {
                    return 8f;
                }

                @Override
                public float getMinZoomRatio() {
                    return 1f;
                }

                @Override
                public float getLinearZoom() {
                    return (ratio - 1f) / 7f;
                }
            };
        }

        @NonNull
        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @NonNull
        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @NonNull
        @Override
        public CameraConfig getExtendedConfig() {
            // Throws, while CameraX returns the camera's config.
            throw new UnsupportedOperationException("camera stand-in");
        }

        @NonNull
        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            torch.postValue(on ? 1 : 0);
            return done(null);
        }

        @NonNull
        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(@NonNull FocusMeteringAction action) {
            return done(null);
        }

        @NonNull
        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return done(null);
        }

        @NonNull
        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // Out-of-range ratios are clamped to 1..8 here; CameraX fails the future with
            // IllegalArgumentException instead.
            zoom.postValue(zoomState(Math.max(1f, Math.min(8f, ratio))));
            return done(null);
        }

        @NonNull
        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return setZoomRatio(1f + 7f * linearZoom);
        }

        @NonNull
        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            // Completes with 0 whatever index is asked, while CameraX completes with the index
            // that was set.
            return done(0);
        }

        @Override
        public int getSensorRotationDegrees() {
            // Always 0, while CameraX reports the sensor's mounted orientation.
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return 0;
        }

        @Override
        public boolean hasFlashUnit() {
            // Always true, while CameraX reports whether the camera has a flash.
            return true;
        }

        @NonNull
        @Override
        public LiveData<Integer> getTorchState() {
            return torch;
        }

        @NonNull
        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @NonNull
        @Override
        public ExposureState getExposureState() {
            // Throws, while CameraX returns the exposure state.
            throw new UnsupportedOperationException("camera stand-in");
        }

        @NonNull
        @Override
        public LiveData<CameraState> getCameraState() {
            // A new empty LiveData on each call, never given a value; CameraX returns one that
            // follows the camera's state.
            return new MutableLiveData<>();
        }

        @NonNull
        @Override
        public String getImplementationType() {
            return IMPLEMENTATION_TYPE_FAKE;
        }

        @NonNull
        @Override
        public CameraSelector getCameraSelector() {
            return selector;
        }
    }
}
