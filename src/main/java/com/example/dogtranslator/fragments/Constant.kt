/*
 * Holds one mutable title shared across the whole process in a companion object, starting as
 * "Dog".
 */
package com.example.dogtranslator.fragments

class Constant {
    companion object {
        var title = "Dog"
    }
}
