package unnamed;

/** Compose's TextMotion: static or animated text layout. ParagraphStyleSpec only compares, hashes and prints it. */
public class TextMotion {
}
