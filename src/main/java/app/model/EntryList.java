/*
 * Holds ListEntry objects in insertion order, numbers each one once as it is added, and passes
 * them in that order to a visitor for writing.
 */
package app.model;

import entries.ListEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import writer.EntryVisitor;

public class EntryList {

   public ArrayList items;

    public EntryList(int kind) {
        switch (kind) {
            case 1:
                items=new ArrayList();
                return;
            default:
                items=new ArrayList();
                return;
        }
    }
    public  void addEntry(ListEntry entry){
        // The added flag makes a repeat add of the same entry do nothing, so the entry keeps its
        // first index.
        if(!entry.added){
            int size=items.size();
            // index 4 is reserved, so entries from there on are shifted by one
            if(size>=4){
                size++;
            }
            entry.index=size;
            entry.added=true;
            items.add(entry);
        }
    }
    public ListEntry getEntry(int id){
        // This undoes the skip: the fifth entry gets index 5 but sits at list position 4, so 5
        // maps to 4.
        if(id>4){
            id--;
        }
        return (ListEntry) items.get(id);
    }
    public void writeAll(EntryVisitor visitor) throws IOException {
        Iterator iterator=items.iterator();
        while(iterator.hasNext()){
            visitor.visit((ListEntry) iterator.next());
        }
    }
}
