package unnamed

/** An interaction (press, hover, focus...) under its short name. */
interface q81
