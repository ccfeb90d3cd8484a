package unnamed;

/** Dispatches the result of an activity the main controller launched (TaskSwitch case 20). */
public class ResultSignal extends EventDispatcher {
}
