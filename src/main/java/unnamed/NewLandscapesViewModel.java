package unnamed;

/** NewLandscapeViewModel under the name the guide's dialog asks the fragment's ViewModelProvider for. */
public final class NewLandscapesViewModel extends NewLandscapeViewModel {
}
