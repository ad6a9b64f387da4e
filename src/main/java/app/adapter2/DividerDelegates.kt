package app.adapter2;

import app.chips.DiffableItem;
import app.res.Layouts;

import delegates.ItemDelegate;

import lambdadelegates.LambdaItemDelegate;

/** Builds the adapter delegate that renders [DividerItem]s. */
fun createDividerDelegate(): ItemDelegate<List<DiffableItem>> = LambdaItemDelegate(
    Layouts.ITEM_DIVIDER,
    // Handles only divider items.
    { item: DiffableItem, _: List<DiffableItem>, _: Int -> item is DividerItem },
    DelegateConfigurer,
    ViewInflater
)
