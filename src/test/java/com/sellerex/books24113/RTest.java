/*
 * Checks R's resource ids: four fixed values, then by reflection that all ids are distinct and
 * share their nested class's upper 16 bits.
 */
package com.sellerex.books24113;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void callerReadsIds() {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        assertEquals(2131231071, R.id.progressBar);
        assertEquals(2131689500, R.string.app_name);
    }

    @Test
    public void idsAreUniqueAndShareTheirTypePrefix() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the prefix, so a nested class with no fields fails here with an
            // index error.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(0x7f, prefix >>> 8);
            for (Field f : fields) {
                String name = type.getSimpleName() + "." + f.getName();
                int id = f.getInt(null);
                assertTrue(name + " repeats an id", seen.add(id));
                assertEquals(name, prefix, id >>> 16);
            }
        }
        // Duplicates already failed above, so this counts every field of every nested class.
        assertEquals(20, seen.size());
    }
}
