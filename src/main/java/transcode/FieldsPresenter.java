// transcode.FieldsPresenter stands for com.bumptech.glide.load.resource.transcode.UnitTranscoder.
package transcode;

/**
 * Adds nothing, so transcoding hands back the same resource unchanged.
 */
public class FieldsPresenter<Z> extends com.bumptech.glide.load.resource.transcode.UnitTranscoder<Z> {
}
