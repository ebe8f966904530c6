/*
 * Holds typed references to the views of the activity_video_call layout so callers can use them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or calls bind directly on a view inflated elsewhere. bind finds
 * each required child by id, wraps the nativeAdLayoutt child in a NativeSmallShimmerBinding, and
 * only then builds the object through the private constructor. getRoot hands back the top-level
 * ConstraintLayout, and since every field is final the object never changes after construction.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityVideoCallBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts its argument to ConstraintLayout, so a layout whose
     * top element is another class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field below is assigned once in the constructor and is never null, because
     * bind gives up before constructing if any lookup returns null.
     */
    @NonNull
    public final ImageView attandCall;

    @NonNull
    public final ImageView blur;

    /**
     * A CameraX preview surface. This class only keeps the reference and does nothing with the
     * camera itself.
     */
    @NonNull
    public final PreviewView cameraPreviewView;

    @NonNull
    public final ConstraintLayout conRecord;

    @NonNull
    public final ConstraintLayout constraintLayout17;

    @NonNull
    public final ImageView imageView35;

    @NonNull
    public final ImageView imageView36;

    @NonNull
    public final ImageView imageView38;

    @NonNull
    public final ImageView imageView39;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final ImageView imgCallEnded;

    @NonNull
    public final ImageView imgCameraBack;

    @NonNull
    public final ImageView imgEnded;

    @NonNull
    public final ImageView ivBackground;

    /**
     * Holds a nested binding rather than a View. bind passes the found view to
     * NativeSmallShimmerBinding.bind and stores the result here, so callers get that binding
     * instead of the raw view.
     */
    @NonNull
    public final NativeSmallShimmerBinding nativeAdLayoutt;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView tvVideoCallName;

    @NonNull
    public final VideoView videoView;

    /**
     * Private and called only from bind, which passes views already checked for null. The argument
     * order must match the order used at bind's return statement, since several arguments share a
     * type and a swap would still compile.
     */
    private ActivityVideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attandCall,
                                     @NonNull ImageView blur, @NonNull PreviewView cameraPreviewView,
                                     @NonNull ConstraintLayout conRecord, @NonNull ConstraintLayout constraintLayout17,
                                     @NonNull ImageView imageView35, @NonNull ImageView imageView36,
                                     @NonNull ImageView imageView38, @NonNull ImageView imageView39,
                                     @NonNull AppCompatImageView imgBackground, @NonNull ImageView imgCallEnded,
                                     @NonNull ImageView imgCameraBack, @NonNull ImageView imgEnded,
                                     @NonNull ImageView ivBackground, @NonNull NativeSmallShimmerBinding nativeAdLayoutt,
                                     @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView12,
                                     @NonNull TextView tvVideoCallName, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.attandCall = attandCall;
        this.blur = blur;
        this.cameraPreviewView = cameraPreviewView;
        this.conRecord = conRecord;
        this.constraintLayout17 = constraintLayout17;
        this.imageView35 = imageView35;
        this.imageView36 = imageView36;
        this.imageView38 = imageView38;
        this.imageView39 = imageView39;
        this.imgBackground = imgBackground;
        this.imgCallEnded = imgCallEnded;
        this.imgCameraBack = imgCameraBack;
        this.imgEnded = imgEnded;
        this.ivBackground = ivBackground;
        this.nativeAdLayoutt = nativeAdLayoutt;
        this.shapeableImageView = shapeableImageView;
        this.textView12 = textView12;
        this.tvVideoCallName = tvVideoCallName;
        this.videoView = videoView;
    }

    /**
     * Returns the same object bind received, narrowed from View to ConstraintLayout by the cast in
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the XML root are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so the parent only supplies layout params; the
     * view is added by hand afterwards when asked. Precondition: parent must be non-null whenever
     * attachToParent is true, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs in both cases, so a layout missing a required id fails here right after inflation,
        // after any addView has already happened.
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and stops at the first one findChildViewById cannot
     * find. A view that has the right id but a different class is not caught by the null checks;
     * it throws ClassCastException at its assignment instead.
     */
    @NonNull
    public static ActivityVideoCallBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Labelled block used as a forward jump. id is reassigned before each lookup so that on a
        // break it holds exactly the id that failed. Only the first missing view in this order is
        // reported, even when several are absent.
        missingId: {
            id = R.id.attandCall;
            ImageView attandCall = ViewBindings.findChildViewById(rootView, id);
            if (attandCall == null) {
                break missingId;
            }

            id = R.id.blur;
            ImageView blur = ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }

            id = R.id.cameraPreviewView;
            PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewView == null) {
                break missingId;
            }

            // The lookup uses the XML id con_record, not the field name conRecord; iv_background
            // further down follows the same pattern.
            id = R.id.con_record;
            ConstraintLayout conRecord = ViewBindings.findChildViewById(rootView, id);
            if (conRecord == null) {
                break missingId;
            }

            id = R.id.constraintLayout17;
            ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout17 == null) {
                break missingId;
            }

            id = R.id.imageView35;
            ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
            if (imageView35 == null) {
                break missingId;
            }

            id = R.id.imageView36;
            ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
            if (imageView36 == null) {
                break missingId;
            }

            id = R.id.imageView38;
            ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
            if (imageView38 == null) {
                break missingId;
            }

            id = R.id.imageView39;
            ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
            if (imageView39 == null) {
                break missingId;
            }

            id = R.id.imgBackground;
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgCallEnded;
            ImageView imgCallEnded = ViewBindings.findChildViewById(rootView, id);
            if (imgCallEnded == null) {
                break missingId;
            }

            id = R.id.imgCameraBack;
            ImageView imgCameraBack = ViewBindings.findChildViewById(rootView, id);
            if (imgCameraBack == null) {
                break missingId;
            }

            id = R.id.imgEnded;
            ImageView imgEnded = ViewBindings.findChildViewById(rootView, id);
            if (imgEnded == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.nativeAdLayoutt;
            // Found as a plain View because only the nested binding needs a type. The null check
            // comes before the wrap, so a missing include still reports this id through the
            // missingId path.
            View nativeAdLayoutt = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayoutt == null) {
                break missingId;
            }
            // Any exception thrown inside NativeSmallShimmerBinding.bind propagates from this line
            // and does not pass through the missingId message below.
            NativeSmallShimmerBinding binding_nativeAdLayoutt = NativeSmallShimmerBinding.bind(nativeAdLayoutt);

            id = R.id.shapeableImageView;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.tvVideoCallName;
            TextView tvVideoCallName = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCallName == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView happens here, after
            // all child lookups.
            return new ActivityVideoCallBinding((ConstraintLayout) rootView, attandCall, blur, cameraPreviewView,
                    conRecord, constraintLayout17, imageView35, imageView36, imageView38, imageView39, imgBackground,
                    imgCallEnded, imgCameraBack, imgEnded, ivBackground, binding_nativeAdLayoutt, shapeableImageView,
                    textView12, tvVideoCallName, videoView);
        }
        // Turns the numeric id into its package:type/name form. For example, if only imgBackground
        // is absent, the lookups from attandCall through imageView39 pass, id is left at
        // R.id.imgBackground, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
