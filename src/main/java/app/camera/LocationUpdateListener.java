/*
 * Receives location updates and passes each new location straight to the owning helper through
 * setManagerOrLocation. The provider and status callbacks only check their arguments and otherwise
 * do nothing, and the listener keeps no state besides its owner.
 */
package app.camera;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final CameraSelectionHelper owner;

    public LocationUpdateListener(CameraSelectionHelper owner) {
        this.owner = owner;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // The location is passed on as received, with no filtering by accuracy or age.
        this.owner.setManagerOrLocation(location);
    }

    /**
     * Enabling or disabling a provider changes nothing here beyond the null check.
     */
    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
