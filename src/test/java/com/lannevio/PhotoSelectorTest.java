/*
 * Feeds PhotoSelectorActivity from a fake MediaStore provider and checks its all-images grid and
 * its folder list. It then checks that choosing a folder narrows the grid and that tapping an
 * image returns its path. The provider answers every query from the same three rows and filters by
 * folder name only when selection arguments are given.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.photoselector.ui.PhotoSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo selector over a media store that the test fills. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSelectorTest {

    /** A media store holding three images in two folders, newest first. */
    public static class Images extends ContentProvider {
        /**
         * Each row is a path followed by a folder name. MatrixCursor.addRow requires as many
         * values as the projection has columns, so the activity's query must ask for exactly two
         * columns, path first.
         */
        static final String[][] ROWS = { { "/sdcard/DCIM/c.jpg", "Camera" }, { "/sdcard/Pictures/b.png", "Pictures" },
                { "/sdcard/DCIM/a.jpg", "Camera" } };

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                // With no args the query returns all three images. Otherwise args[0] is taken as
                // the folder name. The uri, selection and sort are ignored, so rows always come in
                // ROWS order.
                if (args == null || row[1].equals(args[0])) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        /**
         * Only query is exercised, so the other provider methods return fixed values.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aTappedImageOrOneOfAFolderIsReturnedByPath() throws Exception {
        // Registering the provider under MediaStore's authority routes the activity's media
        // queries to it.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        PhotoSelectorActivity a = Robolectric.buildActivity(PhotoSelectorActivity.class).setup().get();
        final GridView grid = (GridView) a.findViewById(R.id.photoselector_grid);
        final ListView folders = (ListView) a.findViewById(R.id.photoselector_folders);
        // The grid holds all 3 images and the list holds 2 folders. Camera owns c.jpg and a.jpg,
        // hence the label Camera (2).
        ServerTest.idleUntil(() -> grid.getAdapter().getCount() == 3 && folders.getAdapter().getCount() == 2);
        assertEquals("Camera (2)", folders.getAdapter().getItem(0).toString());

        // Position 1 is the Pictures folder, whose only image, b.png, becomes the single grid
        // item. Tapping it returns that path with RESULT_OK.
        folders.performItemClick(null, 1, 1);
        ServerTest.idleUntil(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("/sdcard/Pictures/b.png", shadowOf(a).getResultIntent().getStringExtra("path"));
    }
}
