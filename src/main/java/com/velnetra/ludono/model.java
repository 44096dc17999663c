package com.velnetra.ludono;

/**
 * One home-list entry: name picks the section that datas shows, upper is its heading.
 */
public class model {
    String name;
    String upper;

    public model(String name, String upper) {
        this.name = name;
        this.upper = upper;
    }
}
