package unnamed;

import java.util.List;

public interface TextFieldText {
    public default int maxGuesses(){
        throw new UnsupportedOperationException("TextFieldText.maxGuesses");
    }
    public default List guesses(){
        throw new UnsupportedOperationException("TextFieldText.guesses");
    }
    public default int wordLength(){
        throw new UnsupportedOperationException("TextFieldText.wordLength");
    }
    public default void answer(){
        throw new UnsupportedOperationException("TextFieldText.answer");
    }
    public default TextFieldText cleared(){
        throw new UnsupportedOperationException("TextFieldText.cleared");
    }
    public default void confirmed(){
        throw new UnsupportedOperationException("TextFieldText.confirmed");
    }
    public default boolean isActive(){
        throw new UnsupportedOperationException("TextFieldText.isActive");
    }
    public default String text(){
        throw new UnsupportedOperationException("TextFieldText.text");
    }
    public default Object /* used: size()*/ letters(){
        throw new UnsupportedOperationException("TextFieldText.size");
    }
    public default int columns(){
        throw new UnsupportedOperationException("TextFieldText.columns");
    }
    public default int rows(){
        throw new UnsupportedOperationException("TextFieldText.rows");
    }
    public default List lines(){
        throw new UnsupportedOperationException("TextFieldText.lines");
    }
    public default void isEntering(){
        throw new UnsupportedOperationException("TextFieldText.isEntering");
    }
    public default Object /* used: length()*/ currentLine(){
        throw new UnsupportedOperationException("TextFieldText.length");
    }
    public default void mapping(){
        throw new UnsupportedOperationException("TextFieldText.mapping");
    }
    public default void capacity(){
        throw new UnsupportedOperationException("TextFieldText.capacity");
    }
}
