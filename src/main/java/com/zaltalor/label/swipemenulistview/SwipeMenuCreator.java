/*
 * Callback that receives a SwipeMenu and fills it with items.
 */
package com.zaltalor.label.swipemenulistview;

public interface SwipeMenuCreator {

	void create(SwipeMenu menu);

}
