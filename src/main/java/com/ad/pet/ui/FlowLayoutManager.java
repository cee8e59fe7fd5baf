package com.ad.pet.ui;

/**
 * The flow layout manager under this package's name: items run left to right and wrap into rows.
 */
public class FlowLayoutManager extends com.library.flowlayout.FlowLayoutManager {
}
