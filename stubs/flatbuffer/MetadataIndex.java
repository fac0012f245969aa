/* Stand-in: emoji2's metadata table under the name SharedStateHolder's SDK branches use. */
package flatbuffer;

public class MetadataIndex extends FlatTable {
}
