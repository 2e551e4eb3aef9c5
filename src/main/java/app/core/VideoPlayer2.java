/*
 * Extends MediaControl with three nested contracts: player lifecycle, progress and error
 * callbacks, seek notifications carrying an int position, and an empty Observer2 interface.
 */
package app.core;

public interface VideoPlayer2 extends MediaControl {
    interface PlayerListener {
        void onPrepared(VideoPlayer2 player);

        void onCompletion(VideoPlayer2 player);

        void onStart(VideoPlayer2 player);

        void onPause(VideoPlayer2 player);

        void onStop(VideoPlayer2 player);

        void onProgressUpdate(long position, long duration);

        void onVideoError(int what, int extra);
    }

    interface SeekListener {
        void onSeek(int position);
    }

    interface Observer2 {
    }
}
