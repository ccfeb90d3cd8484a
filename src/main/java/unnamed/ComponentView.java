package unnamed;

/**
 * A component drawn as a view: invalidated when what it shows changed (EventRouter 18).
 */
public abstract class ComponentView extends Component {
}
