package widget.nice.rv;

/**
 * Marker interface implemented by {@link HeaderFooterAdapter}.
 */
interface AdapterHost {
}
