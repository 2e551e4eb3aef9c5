package app.core;

import com.bumptech.glide.TransitionOptions;

/**
 * Transition options of a request: Glide's TransitionOptions.
 */
public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType>
        extends TransitionOptions<CHILD, TranscodeType> {
}
