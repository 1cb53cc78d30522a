/*
 * Turns a PickerConfig into a GET_CONTENT intent and turns the picker's reply into a
 * SelectionHolder of MediaModel items. createIntent has to run before parseResult, because it
 * stores the requested kind in a field that parseResult copies into every holder it returns. A
 * cancelled or empty reply still yields a holder, only without items set.
 */
package com.melrivel.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.melrivel.pickmedialib.config.PickerConfig;
import com.melrivel.pickmedialib.model.MediaModel;
import com.melrivel.pickmedialib.selection.SelectionHolder;

import java.util.ArrayList;

/**
 * Opens the system's picker for the configured kind; the result is loaded only when something was
 * picked.
 */
public class MediaPickerContract extends ActivityResultContract<PickerConfig, SelectionHolder> {
    /**
     * Set by createIntent and read by parseResult, so one contract instance carries the kind from
     * the launch to the reply.
     */
    private int kind;

    @Override
    public Intent createIntent(Context context, PickerConfig config) {
        kind = config.getKind();
        // Multiple selection is offered only when maxCount is above 1.
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(kind == PickerConfig.KIND_IMAGE ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.getMaxCount() > 1);
    }

    @Override
    public SelectionHolder parseResult(int resultCode, Intent intent) {
        SelectionHolder holder = new SelectionHolder(kind);
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return holder;
        }
        ArrayList<MediaModel> items = new ArrayList<>();
        // A multi-item reply arrives as ClipData and is read first; a single item comes as the
        // intent's data.
        if (intent.getClipData() != null) {
            for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                items.add(model(intent.getClipData().getItemAt(i).getUri()));
            }
        } else if (intent.getData() != null) {
            items.add(model(intent.getData()));
        }
        if (!items.isEmpty()) {
            holder.setItems(items);
        }
        return holder;
    }

    private static MediaModel model(Uri uri) {
        // The display name is the URI's last path segment, which Uri returns as null when the URI
        // has no path segments.
        return new MediaModel(uri.getLastPathSegment(), uri.toString());
    }
}
