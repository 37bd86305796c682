package app.lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.EmptyLists;
import collections.ListUtils;

public final class ListUtil extends ListBase {

    /**
     * Empty gives the shared EmptyLists.INSTANCE, one item a ListUtils.listOf list, more items a
     * new ArrayList in iteration order.
     */
    public static List toList(ItemCollection itemCollection) {
        Iterator iterator = itemCollection.iterator();
        if (!iterator.hasNext()) {
            return EmptyLists.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return ListUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(next);
            if (iterator.hasNext()) {
                next = iterator.next();
            } else {
                return arrayList;
            }
        }
    }
}
