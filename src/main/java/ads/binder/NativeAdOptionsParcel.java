/*
 * Immutable set of native ad options written to a Parcel as numbered fields, with CREATOR
 * providing the reading side. writeToParcel emits ids 1 to 11 in order. They sit between an
 * opening call that returns headerPosition and a closing call that receives it. Ten fields go out
 * through writeInt, and videoOptions goes out as a nested parcelable.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads.BooleanFlagsParcelable;

public final class NativeAdOptionsParcel extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new creators.ParcelableCreator(13);
    public final int imageAspectRatio;
    public final boolean returnUrlsForImages;
    public final int adChoicesPlacement;
    public final boolean requestMultipleImages;
    public final int mediaAspectRatio;
    public final BooleanFlagsParcelable videoOptions;
    public final boolean startMuted;
    public final int imageOrientation;
    public final boolean customMuteRequested;
    public final int videoAspectRatio;
    public final int customClickCount;

    /**
     * Parameters follow field id order (8 imageOrientation, 9 videoAspectRatio, 10
     * customMuteRequested, 11 customClickCount), not declaration order. Swapping two int arguments
     * still compiles.
     */
    public NativeAdOptionsParcel(int imageAspectRatio, boolean returnUrlsForImages, int adChoicesPlacement, boolean requestMultipleImages, int mediaAspectRatio, BooleanFlagsParcelable videoOptions, boolean startMuted, int imageOrientation, int videoAspectRatio, boolean customMuteRequested, int customClickCount) {
        this.imageAspectRatio = imageAspectRatio;
        this.returnUrlsForImages = returnUrlsForImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.requestMultipleImages = requestMultipleImages;
        this.mediaAspectRatio = mediaAspectRatio;
        this.videoOptions = videoOptions;
        this.startMuted = startMuted;
        this.imageOrientation = imageOrientation;
        this.customMuteRequested = customMuteRequested;
        this.videoAspectRatio = videoAspectRatio;
        this.customClickCount = customClickCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerPosition must be kept and passed to the closing call at the end.
        int headerPosition = com.google.android.gms.internal.play_billing.j0_2.t(parcel, 20293);
        // Each value is written next to its id, so renumbering an id changes the layout any reader
        // of the parcel sees.
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 1, 4);
        parcel.writeInt(this.imageAspectRatio);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 2, 4);
        // Booleans are written as the int 1 or 0.
        parcel.writeInt(this.returnUrlsForImages ? 1 : 0);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 3, 4);
        parcel.writeInt(this.adChoicesPlacement);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 4, 4);
        parcel.writeInt(this.requestMultipleImages ? 1 : 0);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 5, 4);
        parcel.writeInt(this.mediaAspectRatio);
        // videoOptions is a nested Parcelable object, so it goes through a separate call that also
        // takes flags instead of writeInt.
        com.google.android.gms.internal.play_billing.j0_2.n(parcel, 6, this.videoOptions, flags);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 7, 4);
        parcel.writeInt(this.startMuted ? 1 : 0);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 8, 4);
        parcel.writeInt(this.imageOrientation);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 9, 4);
        parcel.writeInt(this.videoAspectRatio);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 10, 4);
        parcel.writeInt(this.customMuteRequested ? 1 : 0);
        com.google.android.gms.internal.play_billing.j0_2.A(parcel, 11, 4);
        parcel.writeInt(this.customClickCount);
        // Closes the block opened at the top. Every field write must sit between these two calls.
        com.google.android.gms.internal.play_billing.j0_2.z(parcel, headerPosition);
    }
}
