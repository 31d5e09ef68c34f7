// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "k" is LazyStringArrayList under
// the short name the generated code uses.
package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Growable string list whose elements are kept as String or as UTF-8 bytes and converted on
 * access. Parsed elements stay bytes until read as text; a valid decoding replaces them.
 */
public class k extends AbstractList<String> implements l, RandomAccess {

    /** The empty list that cannot be changed. */
    public static final l a = new k().b();

    private final List<Object> list;

    public k() {
        list = new ArrayList<Object>();
    }

    /** A changeable copy of the given list. */
    public k(l from) {
        list = new ArrayList<Object>(from.size());
        for (int i = 0; i < from.size(); i++) {
            list.add(from.c(i));
        }
    }

    @Override
    public String get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        d bytes = (d) o;
        String s = bytes.f();
        if (bytes.g()) {
            list.set(index, s);
        }
        return s;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String set(int index, String s) {
        return asString(list.set(index, s));
    }

    @Override
    public void add(int index, String element) {
        list.add(index, element);
        modCount++;
    }

    @Override
    public String remove(int index) {
        Object o = list.remove(index);
        modCount++;
        return asString(o);
    }

    @Override
    public void clear() {
        list.clear();
        modCount++;
    }

    @Override
    public void a(d element) {
        list.add(element);
        modCount++;
    }

    @Override
    public l b() {
        return new Unmodifiable(this);
    }

    @Override
    public d c(int index) {
        Object o = list.get(index);
        if (o instanceof d) {
            return (d) o;
        }
        d bytes = d.a((String) o);
        list.set(index, bytes);
        return bytes;
    }

    private static String asString(Object o) {
        return o instanceof String ? (String) o : ((d) o).f();
    }

    /** Read-only view over a lazy string list. */
    private static final class Unmodifiable extends AbstractList<String> implements l, RandomAccess {
        private final l backing;

        Unmodifiable(l backing) {
            this.backing = backing;
        }

        @Override
        public String get(int index) {
            return backing.get(index);
        }

        @Override
        public int size() {
            return backing.size();
        }

        @Override
        public void a(d element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public l b() {
            return this;
        }

        @Override
        public d c(int index) {
            return backing.c(index);
        }
    }
}
