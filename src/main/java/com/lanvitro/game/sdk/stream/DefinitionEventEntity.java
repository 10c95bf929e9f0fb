/*
 * Plain holder for a definition event: an integer type and a nested DataBean holding an integer
 * definition. Every field is 0 or null until set.
 */
package com.lanvitro.game.sdk.stream;

public class DefinitionEventEntity {

    private int type;
    private DataBean data;

    public int getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int definition;

        public int getDefinition() {
            return definition;
        }

        public void setDefinition(int definition) {
            this.definition = definition;
        }
    }
}
