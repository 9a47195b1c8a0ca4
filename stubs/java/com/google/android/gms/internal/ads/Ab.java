// Stand-in for the Mobile Ads rolling hash over text windows: y hashes the first tokens, m joins a
// window, c raises to a power (mod 1073807359), u keeps the lowest hashes in the queue.
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public final class Ab {

    private static final long MOD = 1073807359L;

    public static long y(int count, String[] tokens) {
        long hash = (((long) LB.b(tokens[0])) + 2147483647L) % MOD;
        for (int i = 1; i < count; i++) {
            hash = (hash * 16785407L % MOD + (((long) LB.b(tokens[i])) + 2147483647L) % MOD) % MOD;
        }
        return hash;
    }

    public static String m(String[] tokens, int start, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + count && i < tokens.length; i++) {
            if (i > start) {
                sb.append(' ');
            }
            sb.append(tokens[i]);
        }
        return sb.toString();
    }

    public static long c(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MOD;
        }
        return result;
    }

    // The queue keeps at most capacity windows: the highest hash leaves when it overflows.
    public static void u(int capacity, long hash, String window, int length, PriorityQueue queue) {
        queue.add(new d6(hash, window));
        while (queue.size() > capacity) {
            Object highest = null;
            for (Object item : queue) {
                if (highest == null || ((d6) item).a > ((d6) highest).a) {
                    highest = item;
                }
            }
            queue.remove(highest);
        }
    }
}
