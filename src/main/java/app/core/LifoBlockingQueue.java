package app.core;

import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;

/**
 * A blocking queue that hands out the newest item first (Universal-Image-Loader's
 * LIFOLinkedBlockingDeque).
 */
public class LifoBlockingQueue<T> extends LIFOLinkedBlockingDeque<T> {
}
