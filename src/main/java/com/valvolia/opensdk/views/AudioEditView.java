package com.valvolia.opensdk.views;

/**
 * The balance editor view; its listener reports the balance position, from -1 (left) to 1 (right).
 */
public class AudioEditView {

    public interface BalancePosListener {
        void balanceProgressListener(float balancePos);
    }
}
