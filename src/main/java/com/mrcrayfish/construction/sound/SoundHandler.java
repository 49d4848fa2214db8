/*
 * Declares an empty handler class with no fields or methods.
 */
package com.mrcrayfish.construction.sound;

public class SoundHandler {
}
