package app.camera;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import checks.Checks;

/**
 * Stores the latest location on the owner. The provider callbacks only check their argument.
 */
public final class LocationUpdateListener implements LocationListener {
    public final CameraSelectionHelper owner;

    public LocationUpdateListener(CameraSelectionHelper cameraSelectionHelper) {
        this.owner = cameraSelectionHelper;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        Checks.requireParam(location, "location");
        this.owner.manager = location;
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
        Checks.requireParam(str, "provider");
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
        Checks.requireParam(str, "provider");
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
