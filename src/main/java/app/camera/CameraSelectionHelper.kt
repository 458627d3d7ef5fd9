/*
 * Wraps one of two roles, chosen by the mode passed at construction: with mode 1 it finds and
 * tracks the device location, otherwise it enumerates camera JPEG output sizes and picks a capture
 * resolution. The three untyped fields are reused by both roles and cast at each use, so calling a
 * method meant for the other role fails with ClassCastException. In camera mode, enumerateCameras
 * must fill the group list before getResolutionCandidates or pickBestResolution can return
 * anything useful. pickBestResolution builds the candidate list and clamps a stored index into it.
 * In location mode, findLastKnownLocation caches its best fix and startLocationUpdates registers
 * the shared listener.
 */
package app.camera

import cameracore.LensSelector as CameraSelector
import settings.ResolutionIndexer as ResolutionPolicy
import util.ViewAndContextExtensions
import comparators.ResolutionPreference
import model.Resolution
import model.ResolutionGroup
import model.ResolutionMode
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.graphics.ImageFormat
import android.location.Location
import android.location.LocationManager
import android.util.Size
import helpers.ContextHelpers
import org.fossify.camera.activities.MainActivity

class CameraSelectionHelper(val activity: MainActivity, mode: Int) {
    /**
     * Holds the cached Location in location mode and the CameraManager in camera mode; it is the
     * only field that changes after construction.
     */
    var managerOrLocation: Any? = null
    /**
     * The LocationManager in location mode; in camera mode, the mutable list of ResolutionGroup
     * that enumerateCameras fills and the resolution methods read.
     */
    val listOrManager: Any
    /**
     * The LocationUpdateListener passed to requestLocationUpdates, or the ResolutionPolicy that
     * supplies the stored resolution index.
     */
    val policyOrListener: Any

    init {
        when (mode) {
            1 -> {
                this.managerOrLocation = null
                this.listOrManager = activity.getSystemService(LocationManager::class.java)!!
                this.policyOrListener = LocationUpdateListener(this)
            }
            else -> {
                this.managerOrLocation = activity.getSystemService("camera") as CameraManager
                this.listOrManager = ArrayList<ResolutionGroup>()
                this.policyOrListener = ResolutionPolicy(
                    29,
                    ViewAndContextExtensions.config(activity)
                )
            }
        }
    }

    fun findLastKnownLocation(): Location? {
        // Returns the cached fix when there is one; a null result is stored back as null, so later
        // calls query the providers again.
        var bestResult = this.managerOrLocation as Location?
        if (bestResult == null) {
            val locationManager = this.listOrManager as LocationManager
            bestResult = null
            // Without location permission no provider is queried and the method returns null.
            if (ViewAndContextExtensions.hasLocationPermission(activity)) {
                val providers = locationManager.getAllProviders()
                val iterator = providers.iterator()
                while (iterator.hasNext()) {
                    val provider = iterator.next()
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location == null) continue
                    
                    if (bestResult == null) {
                        bestResult = location
                        continue
                    }
                    // A lower accuracy value means a tighter radius, so the smallest value wins:
                    // fixes with accuracy 20 and 5 from two providers leave the one with 5.
                    if (location.accuracy < bestResult.accuracy) {
                        bestResult = location
                    }
                }
            }
            this.managerOrLocation = bestResult
        }
        return bestResult
    }

    fun getResolutionCandidates(cameraSelector: CameraSelector): ArrayList<Resolution> {
        val groups = this.listOrManager as ArrayList<ResolutionGroup>
        val filteredGroups = groups.filter { it.selector == cameraSelector }
        val allResolutions = filteredGroups.flatMap { it.resolutions }
        
        // The first matching resolution in sorted order is the reference for the rest
        val maxResolution = allResolutions.sortedWith(ResolutionOrder(0)).firstOrNull { it.matches(false) }
        // Copies the first matching entry with its flag set to true; if no entry matches, an empty
        // list is returned and the later ordering is skipped.
        val reference = maxResolution?.let { Resolution(it.width, it.height, true) } ?: return ArrayList()
        val referenceList = listOf(reference)
        
        val groupsForSelector = groups.filter { it.selector == cameraSelector }
        val sortedResolutions = groupsForSelector.flatMap { it.resolutions }
            .sortedWith(ResolutionOrder(1))
        
        // Of the entries that share a key(activity) value, only the first in the
        // ResolutionOrder(1) ordering is kept.
        val distinctResolutions = sortedResolutions.distinctBy { it.key(activity) }
        
        val ratioMatched = distinctResolutions.sortedWith(
            ResolutionPreference(
                4,
                this
            )
        ).filter { it.matches(reference.ratio()) }
        
        // The reference always sits at index 0, followed by the distinct entries that pass matches
        // with its ratio, in ResolutionPreference order.
        return ArrayList(referenceList + ratioMatched)
    }

    fun pickBestResolution(cameraSelector: CameraSelector): Resolution {
        val candidates = getResolutionCandidates(cameraSelector)
        // The stored index depends on whether the front lens is requested; the clamp below keeps
        // it in range, so an index of 7 with three candidates selects candidates[2].
        var index = (this.policyOrListener as ResolutionPolicy).selectedIndex(true, cameraSelector == CameraSelector.FRONT)
        val maxIndex = candidates.lastIndex
        if (index > maxIndex) {
            index = maxIndex
        }
        // On an empty candidate list maxIndex is -1 and the clamp ends at 0, so the lookup throws
        // IndexOutOfBoundsException.
        if (index < 0) {
            index = 0
        }
        return candidates[index]
    }

    @Throws(CameraAccessException::class)
    fun enumerateCameras() {
        val cameraManager = this.managerOrLocation as CameraManager
        val groups = this.listOrManager as ArrayList<ResolutionGroup>
        // Enumeration runs only while the list is empty, so later calls reuse the groups found the
        // first time.
        if (groups.isEmpty()) {
            val ids = cameraManager.cameraIdList
            for (id in ids) {
                try {
                    val characteristics = cameraManager.getCameraCharacteristics(id)
                    val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: continue
                    // Cameras whose facing is neither front nor back, such as external ones, are
                    // skipped.
                    if (lensFacings.indexOf(lensFacing) < 0) {
                        continue
                    }
                    val streamMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: continue
                    val outputSizes = streamMap.getOutputSizes(ImageFormat.JPEG)
                    
                    var allSizes: List<Size> = outputSizes.toList()
                    // In maximize-quality capture mode, the high-resolution JPEG sizes are
                    // appended; orEmpty covers a null array.
                    if (ViewAndContextExtensions.config(activity).captureMode() == ResolutionMode.MAXIMIZE_QUALITY) {
                        val highResOutputSizes = streamMap.getHighResolutionOutputSizes(ImageFormat.JPEG)
                        allSizes = allSizes + highResOutputSizes.orEmpty()
                    }
                    
                    val resolutions = allSizes.map { Resolution(it.width, it.height, false) }
                    val selector = if (lensFacing == CameraMetadata.LENS_FACING_BACK) CameraSelector.BACK else CameraSelector.FRONT
                    groups.add(ResolutionGroup(selector, ArrayList(resolutions)))
                } catch (e: Exception) {
                    ContextHelpers.showErrorToast(activity, e)
                }
            }
        }
    }

    fun startLocationUpdates() {
        // Registers the same listener with every provider, with a minimum interval of 5000 ms and
        // a minimum distance of 10 meters between updates.
        val providers = (listOrManager as LocationManager).allProviders
        for (provider in providers) {
            (listOrManager as LocationManager).requestLocationUpdates(provider, 5000, 10f, policyOrListener as LocationUpdateListener)
        }
    }

    companion object {
        /**
         * Only these two facings pass the filter in enumerateCameras, and any camera that passes
         * and is not back-facing is mapped to FRONT.
         */
        @JvmField
        val lensFacings = arrayOf(
            CameraMetadata.LENS_FACING_FRONT,
            CameraMetadata.LENS_FACING_BACK
        )
    }
}
