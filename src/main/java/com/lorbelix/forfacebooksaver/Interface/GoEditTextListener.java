package com.lorbelix.forfacebooksaver.Interface;

/**
 * Told when the user pastes into a GoEditText.
 */
public interface GoEditTextListener {
    void onUpdate();
}
