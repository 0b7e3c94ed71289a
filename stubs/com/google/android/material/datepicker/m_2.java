// Stand-in for material's MaterialCalendar under its obfuscated name (material not served); compile-only, reached only by library-internal roles of ActionClickListener.
package com.google.android.material.datepicker;

public class m_2 {
    public int Y;

    public void K(int selector) {
        Y = selector;
    }
}
