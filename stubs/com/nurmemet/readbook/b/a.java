// Stand-in for the nurmemet readbook library (not served): page change listener.
package com.nurmemet.readbook.b;

public interface a {
    void b(int current, int total, float progress);
}
