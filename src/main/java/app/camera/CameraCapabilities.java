/*
 * Keeps, per lens, the video resolution presets the device supports and answers size queries for a
 * lens from that cache. loadCameraEntries fills the cache by probing the front lens and then the
 * back lens, keeping only the UHD, FHD, HD and SD qualities and mapping them to presets.
 * getSupportedSizes gathers and sorts the presets stored for one lens, and getPreferredSize picks
 * one of them by the index the resolution indexer reports. Until loadCameraEntries has stored at
 * least one entry, every lens has an empty size list and getPreferredSize returns HD.
 */
package app.camera;

import cameracore.BoundCamera;
import cameracore.LensSelector;
import cameracore.RangeOption;
import cameracore.UseCaseSpec;

import camerainternal.DeviceEntry;

import recorder.QualityQuery;
import recorder.VideoQuality;

import models.CameraEntry;
import models.ResolutionPreset;

import settings.ResolutionIndexer;

import util.ViewAndContextExtensions;

import lifecycle.LifecycleCamera;
import lifecycle.ProcessCameraProvider;

import formats.FormatMapper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.fossify.camera.activities.MainActivity;
import helpers.ContextHelpers;

public final class CameraCapabilities {
    /**
     * Device qualities not in this list are dropped in loadCameraEntries and never become presets.
     */
    public static final List KEPT_QUALITIES;
    /**
     * Lenses are probed in this order, so when both exist the front entry is stored before the
     * back entry.
     */
    public static final LensSelector[] CAMERA_SELECTORS;
    public final MainActivity activity;
    /**
     * Written only by loadCameraEntries, which adds at most one entry per lens and only while the
     * list is empty.
     */
    public final ArrayList cameraEntries;
    public final ResolutionIndexer resolutionIndexer;

    static {
        KEPT_QUALITIES = ArraysKt.asList(new VideoQuality[]{VideoQuality.UHD, VideoQuality.FHD, VideoQuality.HD, VideoQuality.SD});
        CAMERA_SELECTORS = new LensSelector[]{LensSelector.FRONT, LensSelector.BACK};
    }

    public CameraCapabilities(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.cameraEntries = new ArrayList();
        this.resolutionIndexer = new ResolutionIndexer(29, ViewAndContextExtensions.config(mainActivity));
    }

    /**
     * Concatenates the presets of every entry whose selector equals cameraSelector, then sorts
     * them with SizeComparator(2). Returns an empty list when entries are not loaded yet or that
     * lens was not found or failed to load.
     */
    public final List getSupportedSizes(LensSelector cameraSelector) {
        Intrinsics.checkNotNullParameter(cameraSelector, "cameraSelector");

        // Filter entries by camera selector
        ArrayList filteredEntries = new ArrayList();
        for (Object entry : this.cameraEntries) {
            if (((CameraEntry) entry).selector.equals(cameraSelector)) {
                filteredEntries.add(entry);
            }
        }

        // Collect all ResolutionPreset values from filtered entries
        ArrayList resolutions = new ArrayList();
        for (Object entry : filteredEntries) {
            CollectionsKt.addAll(resolutions, ((CameraEntry) entry).presets);
        }

        // Sort resolutions using custom comparator
        return CollectionsKt.sortedWith(resolutions, new SizeComparator(2));
    }

    /**
     * The second argument to selectedIndex is true for any lens other than the back one. Example:
     * an index of 2 with four sorted sizes returns the third size, while an index of 5 with three
     * sizes, or any index with no sizes, returns HD.
     */
    public final ResolutionPreset getPreferredSize(LensSelector cameraSelector) {
        Intrinsics.checkNotNullParameter(cameraSelector, "cameraSelector");

        // Determine if back camera is used
        boolean isBackCamera = cameraSelector.equals(LensSelector.BACK);

        // Get preferred preset index
        int presetIndex = this.resolutionIndexer.selectedIndex(false, !isBackCamera);
        // A negative index becomes 0, so it picks the first sorted size whenever the list is not
        // empty.
        presetIndex = presetIndex >= 0 ? presetIndex : 0;

        // Get supported sizes for the camera selector
        List supportedSizes = getSupportedSizes(cameraSelector);

        // Select preferred size or fallback to HD
        return (ResolutionPreset) (presetIndex >= 0 && presetIndex < supportedSizes.size()
            ? supportedSizes.get(presetIndex)
            : ResolutionPreset.HD);
    }

    /**
     * Does nothing once any entry is stored; if no lens produced an entry, a later call probes
     * both lenses again. Each lens is bound with an empty use-case array and only its device entry
     * is read to query qualities.
     */
    public final void loadCameraEntries(ProcessCameraProvider cameraXManager) {
        ArrayList entries = this.cameraEntries;
        if (!entries.isEmpty()) {
            return;
        }
        for (LensSelector cameraSelector : CAMERA_SELECTORS) {
            Intrinsics.checkNotNull(cameraSelector);
            cameraXManager.core.prepare();
            UseCaseSpec[] useCases = new UseCaseSpec[0];
            try {
                if (cameraXManager.hasCamera(cameraSelector)) {
                    BoundCamera camera = cameraXManager.bind(activity, cameraSelector, useCases);
                    DeviceEntry deviceEntry = ((LifecycleCamera) camera).deviceEntry();
                    ArrayList supportedQualities = new QualityQuery(deviceEntry, 1).supportedQualities(RangeOption.DEFAULT);

                    ArrayList keptQualities = new ArrayList();
                    for (Object quality : supportedQualities) {
                        if (KEPT_QUALITIES.contains((VideoQuality) quality)) {
                            keptQualities.add(quality);
                        }
                    }

                    // Capacity is presized from the filtered count, with 10 used when the size
                    // cannot be read.
                    ArrayList resolutionPresets = new ArrayList(CollectionsKt.collectionSizeOrDefault(keptQualities, 10));
                    for (Object item : keptQualities) {
                        VideoQuality quality = (VideoQuality) item;
                        Intrinsics.checkNotNull(quality);
                        resolutionPresets.add(FormatMapper.toPreset(quality));
                    }

                    // Presets are stored in the order the quality query returned them; sorting
                    // happens only in getSupportedSizes.
                    entries.add(new CameraEntry(cameraSelector, resolutionPresets));
                }
            } catch (Exception e) {
                ContextHelpers.showErrorToast(activity, e);
            }
        }
    }
}
