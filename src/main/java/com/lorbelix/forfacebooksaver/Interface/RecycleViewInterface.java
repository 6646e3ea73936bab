package com.lorbelix.forfacebooksaver.Interface;

/**
 * Row clicks of a list, reported by adapter position.
 */
public interface RecycleViewInterface {
    void onItemClick(int position);
}
