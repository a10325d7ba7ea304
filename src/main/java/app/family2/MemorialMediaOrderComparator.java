/*
 * Comparator over MemorialMedia items passing their sortOrder values to g8.g_2.o, first item then
 * second.
 */
package app.family2;

import com.valtetro.app.data.model.MemorialMedia;

import java.util.Comparator;

public final class MemorialMediaOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((MemorialMedia) obj).getSortOrder(),
            ((MemorialMedia) obj2).getSortOrder()
        );
    }
}
