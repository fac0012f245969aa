package buffer;

import java.nio.ByteBuffer;

import shared.ListeningItem;

/**
 * Base class for reading the fields of a table stored in a {@code ByteBuffer}.
 */
public abstract class Table {

  public int bb_pos;

  public int offset;

  /** The buffer the fields are read from. */
  public ByteBuffer bb;

  public int limit;
  
  
  
  /** Reads the short at the given offset, or 0 when the offset is not below the limit. */
  public final int readShort(int offset) {
    if(offset >= limit){
      return 0 ;
    }
    
    
    return bb.getShort(this.offset + offset);
    
  }

  
  
  /**
   * Creates the shared instance on first use.
   */
  public Table() {
    if (ListeningItem.pool == null) {
      ListeningItem.pool = new ListeningItem(7);
    }
  }
}
