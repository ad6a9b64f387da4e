/*
 * Builds POST GraphRequests for the me/staging_resources path, without executing them, that attach
 * an image as the file parameter with MIME type image/png. stageImageUri turns a file Uri into a
 * File and delegates to stageImageFile, attaches a content Uri directly, and throws
 * FacebookException for any other Uri.
 */
package app.staging;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.Utility;

import dy.s_2;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Builds Graph API requests that upload PNG images to the staging resources endpoint.
 */
public final class StagingUploader {

    public static final StagingUploader INSTANCE = new StagingUploader();

    public static final GraphRequest stageImageUri(AccessToken accessToken, Uri imageUri, GraphRequest.Callback callback) throws FileNotFoundException {
        s_2.g(imageUri, "imageUri");
        String path = imageUri.getPath();
        // A file Uri whose path is null fails this test and the content test, so it ends in the
        // FacebookException.
        if (Utility.isFileUri(imageUri) && path != null) {
            File file = new File(path);
            return stageImageFile(accessToken, file, callback);
        } else if (Utility.isContentUri(imageUri)) {
            GraphRequest.ParcelableResourceWithMimeType attachment = new GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png");

            // Capacity 1, since the bundle holds only the file attachment.
            Bundle params = new Bundle(1);
            params.putParcelable("file", attachment);

            return new GraphRequest(accessToken, "me/staging_resources", params, HttpMethod.POST, callback, null);
        } else {
            throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
        }
    }

    public static final GraphRequest stageImageFile(AccessToken accessToken, File file, GraphRequest.Callback callback) throws FileNotFoundException {
        // Opening the descriptor throws FileNotFoundException if the file cannot be opened, before
        // any request is built.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
        GraphRequest.ParcelableResourceWithMimeType attachment = new GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png");

        Bundle params = new Bundle(1);
        params.putParcelable("file", attachment);

        return new GraphRequest(accessToken, "me/staging_resources", params, HttpMethod.POST, callback, null);
    }

    private StagingUploader() {
    }
}
